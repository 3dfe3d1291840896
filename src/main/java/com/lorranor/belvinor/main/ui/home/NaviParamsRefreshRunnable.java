/*
 * Deferred callback that tells the params fragment's listener the route parameters are ready.
 * NaviParamsResultCallback posts it after updating the fields.
 */
package com.lorranor.belvinor.main.ui.home;

public final class NaviParamsRefreshRunnable implements Runnable {
    public final NaviParamsResultCallback callback;

    public NaviParamsRefreshRunnable(NaviParamsResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.listener.onRouteParamsReady();
    }
}
