/*
 * Forwards clicks from the view bound to R.id.iv_touch_top to AuthMerchantGuideActivity.onClick,
 * after the debouncing base class lets the click through.
 */
package com.lorranor.belvinor.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TouchTopClickListener extends DebouncingOnClickListener {
    public final AuthMerchantGuideActivity activity;

    public TouchTopClickListener(AuthMerchantGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
