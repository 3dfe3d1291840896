/*
 * Empty implementation of the navigation view's listener in which every method is final, so no
 * subclass can react to view events through it.
 */
package com.lorranor.belvinor.adapter;

import com.amap.api.navi.AMapNaviViewListener;

public class AMapNaviViewAdapter implements AMapNaviViewListener {
    @Override
    public final void onNextRoadClick() {
    }

    @Override
    public final void onScanViewButtonClick() {
    }

    @Override
    public final boolean onNaviBackClick() {
        // Always false; this is the only method here that returns a value.
        return false;
    }

    @Override
    public final void onNaviCancel() {

    }

    @Override
    public final void onMapTypeChanged(int i) {

    }

    @Override
    public final void onNaviViewShowMode(int i) {

    }

    @Override
    public final void onNaviTurnClick() {
    }

    @Override
    public final void onNaviMapMode(int i) {
    }

    @Override
    public final void onLockMap(boolean isLock) {
    }

    @Override
    public final void onNaviSetting() {
    }

    @Override
    public final void onNaviViewLoaded() {
    }
}
