/*
 * Forwards clicks from the view bound to R.id.layout_route_info3 to
 * MapNaviRouteInfoFragment.onViewClicked, after the debouncing base class lets the click through.
 */
package com.lorranor.belvinor.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RouteInfo3ClickListener extends DebouncingOnClickListener {
    public final MapNaviRouteInfoFragment fragment;

    public RouteInfo3ClickListener(MapNaviRouteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
