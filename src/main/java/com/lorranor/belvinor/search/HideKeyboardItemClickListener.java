/*
 * Item click listener for a quick adapter: on each click it looks up the input method service
 * through the shared static BaseActivity instance.
 */
package com.lorranor.belvinor.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.base.BaseActivity;

public final class HideKeyboardItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The service is fetched from the static activity instance rather than from the clicked
        // view's context, so it depends on that instance having been set.
        InputMethodManager imm = (InputMethodManager) BaseActivity.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 此处总是抛出空指针异常
        throw null;
    }
}
