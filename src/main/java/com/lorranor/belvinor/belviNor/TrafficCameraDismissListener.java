/*
 * Refreshes the map fragment's selected marker icon when the traffic camera info sheet is
 * dismissed, reaching the fragment through the observer that opened the sheet.
 */
package com.lorranor.belvinor.belviNor;

import com.lorranor.belvinor.belviNor.poi.camera.TrafficCameraInfoBottomSheetDialogFragment;

public final class TrafficCameraDismissListener implements TrafficCameraInfoBottomSheetDialogFragment.OnTrafficCameraInfoFragmentInteractionListener {
    public final TrafficCameraObserver owner;

    public TrafficCameraDismissListener(TrafficCameraObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.fragment.refreshSelectedMarkerIcon();
    }
}
