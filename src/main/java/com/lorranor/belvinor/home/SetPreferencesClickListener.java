/*
 * Forwards clicks from the view bound to R.id.btn_set_preferences to
 * MapNaviRouteInfoFragment.onViewClicked, after the debouncing base class lets the click through.
 */
package com.lorranor.belvinor.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetPreferencesClickListener extends DebouncingOnClickListener {
    public final MapNaviRouteInfoFragment fragment;

    public SetPreferencesClickListener(MapNaviRouteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
