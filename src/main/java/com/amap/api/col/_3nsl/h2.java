package com.amap.api.col._3nsl;

import com.lorranor.belvinor.main.ui.home.HomeFragment;

/**
 * Run shortly after a point was picked for route planning on the home screen: plans the route
 * from the rider's position to the new point (a smart route when showPoi is set).
 */
public final class h2 implements Runnable {

    public final HomeFragment fragment;
    public final int tag;
    public final boolean showPoi;

    public h2(HomeFragment fragment, int tag, boolean showPoi) {
        this.fragment = fragment;
        this.tag = tag;
        this.showPoi = showPoi;
    }

    @Override
    public void run() {
        fragment.onSureClicked(showPoi);
    }
}
