/*
 * Opens a new traffic camera info bottom sheet for each emitted camera detail. The bean is passed
 * as a parcelable argument, and a listener is wired in that refreshes the selected marker icon
 * when the sheet is dismissed.
 */
package com.lorranor.belvinor.belviNor;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lorranor.belvinor.belviNor.poi.camera.TrafficCameraInfoBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.entity.TrafficCameraDetailBean;

public final class TrafficCameraObserver implements Observer<TrafficCameraDetailBean> {
    public final BelviNorFragment fragment;

    public TrafficCameraObserver(BelviNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(TrafficCameraDetailBean trafficCameraDetailBean) {
        TrafficCameraInfoBottomSheetDialogFragment bottomSheetDialogFragment = new TrafficCameraInfoBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        // The bean is passed as it arrives; a null emission still opens a sheet.
        bundle.putParcelable("ARG_PARAM_TRAFFIC_CAMERA_DETAIL", trafficCameraDetailBean);
        bottomSheetDialogFragment.setArguments(bundle);
        // The listener is assigned before show, so it is in place for any dismissal.
        bottomSheetDialogFragment.listener = new TrafficCameraDismissListener(this);
        // The child fragment manager attaches the sheet to this map fragment rather than to its
        // activity.
        bottomSheetDialogFragment.show(this.fragment.getChildFragmentManager(), "TrafficCameraInfoBottomSheetDialogFragment");
    }
}
