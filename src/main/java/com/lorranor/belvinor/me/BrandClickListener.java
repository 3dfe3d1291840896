/*
 * Forwards clicks from the view bound to R.id.layout_brand to AuthMerchantActivity.onClick, after
 * the debouncing base class lets the click through.
 */
package com.lorranor.belvinor.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BrandClickListener extends DebouncingOnClickListener {
    public final AuthMerchantActivity activity;

    public BrandClickListener(AuthMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
