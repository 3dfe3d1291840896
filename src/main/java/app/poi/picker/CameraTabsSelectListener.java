/*
 * Applies the tab chosen in the bottom sheet to the ReportCameraFragment reached through the
 * observer. The tab's display name is shown in the selectTabText view, and its id is stored in
 * cameraType.
 */
package app.poi.picker;

import com.lorranor.api.poi.response.PoiTabResult;
import com.lorranor.belvinor.databinding.FragmentReportCameraBinding;
import com.lorranor.belvinor.belviNor.poi.add.CameraTabsTypeSelectBottomSheetDialogFragment;

public final class CameraTabsSelectListener implements CameraTabsTypeSelectBottomSheetDialogFragment.OnTabsTypeSelectFragmentInteractionListener {
    public final CameraTabsObserver cameraTabsObserver;

    public CameraTabsSelectListener(CameraTabsObserver cameraTabsObserver) {
        this.cameraTabsObserver = cameraTabsObserver;
    }

    @Override
    public void onTabResultSelected(PoiTabResult tab) {
        ((FragmentReportCameraBinding) cameraTabsObserver.fragment.binding).selectTabText.setText(tab.getDisplayName());
        cameraTabsObserver.fragment.cameraType = tab.getId();
    }
}
