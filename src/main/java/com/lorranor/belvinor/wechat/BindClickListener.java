/*
 * Passes each click that the debouncing base class lets through to the activity's onViewClicked,
 * with the clicked view as argument.
 */
package com.lorranor.belvinor.wechat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the bind button to the activity.
 */
public final class BindClickListener extends DebouncingOnClickListener {
    public final WeChatOAuthBindPhoneActivity activity;
    public BindClickListener(WeChatOAuthBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        // That handler is shared with two other listeners, so it must branch on the view.
        activity.onViewClicked(p0);
    }
}
