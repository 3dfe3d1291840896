/*
 * Forwards clicks from the view bound to R.id.layout_service to AuthMerchantActivity.onClick,
 * after the debouncing base class lets the click through.
 */
package com.lorranor.belvinor.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ServiceClickListener extends DebouncingOnClickListener {
    public final AuthMerchantActivity activity;

    public ServiceClickListener(AuthMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
