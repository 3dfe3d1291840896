/*
 * Removes the adapter item at the tapped position when a child view of that item is clicked.
 */
package ui;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class ItemChildClickHandler implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.removeAt(position);
    }
}
