/*
 * When a bottom sheet is dismissed, asks the map fragment's view model to reverse-geocode the
 * point at the centre of the current map camera.
 */
package com.lorranor.belvinor.belviNor;

import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class CameraMoveDismissListener implements CommonResBottomSheetDialogFragment.OnDismissListener {
    public final BelviNorFragment fragment;

    public CameraMoveDismissListener(BelviNorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The camera target is read at dismissal time, and longitude is passed before latitude.
     */
    @Override
    public final void onDismiss() {
        ((BelviNorViewModel)this.fragment.viewModel).regeocode(this.fragment.aMap.getCameraPosition().target.longitude, this.fragment.aMap.getCameraPosition().target.latitude);
    }
}
