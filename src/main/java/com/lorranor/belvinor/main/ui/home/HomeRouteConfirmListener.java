/*
 * Holds the route result observer and the motu route result for a route result dialog's confirm
 * action. HomeMapScreenShotListener reaches the home fragment through owner and the route paths
 * through routeResult.
 */
package com.lorranor.belvinor.main.ui.home;

public final class HomeRouteConfirmListener implements MotuRouteResultFragmentDialog.OnConfirmListener {
    public final RouteResultObserver owner;
    public final HomeViewModel.MotuRouteResult routeResult;

    public HomeRouteConfirmListener(RouteResultObserver routeResultObserver, HomeViewModel.MotuRouteResult motuRouteResult) {
        this.owner = routeResultObserver;
        this.routeResult = motuRouteResult;
    }
}
