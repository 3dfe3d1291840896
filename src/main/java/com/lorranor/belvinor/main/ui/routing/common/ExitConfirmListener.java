/*
 * Confirm handler for the leave-route dialog: it closes the routing activity with no exit
 * animation.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;

public final class ExitConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final RoutingPoiResultActivity activity;

    public ExitConfirmListener(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
        // Passing 0 for both resources turns off the close transition.
        activity.overridePendingTransition(0, 0);
    }
}
