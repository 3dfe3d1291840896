package com.lorranor.belvinor.wechat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the image key code view to the activity.
 */
public final class ImgKeycodeClickListener extends DebouncingOnClickListener {
    public final WeChatOAuthBindPhoneActivity activity;
    public ImgKeycodeClickListener(WeChatOAuthBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
