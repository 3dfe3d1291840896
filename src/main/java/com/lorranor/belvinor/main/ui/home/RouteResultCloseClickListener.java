/*
 * Close-button handler of the route-result dialog. When the dialog has a listener, it starts
 * navigation on the owning home fragment, then dismisses the dialog either way.
 */
package com.lorranor.belvinor.main.ui.home;

import android.view.View;

public final class RouteResultCloseClickListener implements View.OnClickListener {

    public final MotuRouteResultFragmentDialog dialog;

    public RouteResultCloseClickListener(MotuRouteResultFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        var listener = dialog.listener;
        if (listener != null) listener.owner.fragment.startNavi();
        dialog.dismiss();
    }
}
