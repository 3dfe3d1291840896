/*
 * Runs when the observed value changes: it takes the list of PoiTabResult, puts it in a Bundle
 * under ARG_PARAM_CAMERA_TABS, and shows a tab-type bottom sheet on the ReportCameraFragment's
 * child fragment manager. The sheet's listener is a CameraTabsSelectListener that holds this
 * observer, so a tab picked in the sheet reaches the same fragment through the public fragment
 * field.
 */
package app.poi.picker;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lorranor.api.poi.response.PoiTabResult;
import com.lorranor.belvinor.belviNor.poi.add.CameraTabsTypeSelectBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportCameraFragment;

import java.util.ArrayList;

public final class CameraTabsObserver implements Observer {
    public final ReportCameraFragment fragment;

    public CameraTabsObserver(ReportCameraFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(Object o) {
        // The cast is unchecked: at runtime only the ArrayList type is checked, not the type of
        // its elements.
        ArrayList<PoiTabResult> result = (ArrayList<PoiTabResult>) o;
        CameraTabsTypeSelectBottomSheetDialogFragment cameraTabsTypeSelectBottomSheetDialogFragment = new CameraTabsTypeSelectBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ARG_PARAM_CAMERA_TABS", result);
        cameraTabsTypeSelectBottomSheetDialogFragment.setArguments(args);
        cameraTabsTypeSelectBottomSheetDialogFragment.interactionListener = new CameraTabsSelectListener(CameraTabsObserver.this);

        // The child fragment manager ties the sheet to this fragment, not to its activity.
        cameraTabsTypeSelectBottomSheetDialogFragment.show(fragment.getChildFragmentManager(), "SelectCameraTabsBottomSheetDialog");
    }
}
