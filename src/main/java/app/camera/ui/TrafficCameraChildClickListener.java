/*
 * Shows a ticket photo full screen when a child view in a photo row is tapped. It looks up the
 * row's item in the fragment's photoAdapter and opens FullScreenImageDialogFragment with the
 * item's plateNumber. The dialog is shown on the fragment's child fragment manager under the tag
 * "ShowTicketPhoto".
 */
package app.camera.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.dialog.FullScreenImageDialogFragment;
import com.lorranor.belvinor.belviNor.poi.camera.TrafficCameraInfoBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.entity.CameraTicketDetailBean;

/**
 * 全屏显示罚单图片
 */
public final class TrafficCameraChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final TrafficCameraInfoBottomSheetDialogFragment fragment;

    public TrafficCameraChildClickListener(TrafficCameraInfoBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item comes from the fragment's photoAdapter rather than from the adapter parameter.
        CameraTicketDetailBean item = fragment.photoAdapter.getItem(position);
        // A null item ends the click without opening a dialog.
        if (item == null) {
            return;
        }
        // The child fragment manager ties the dialog to this sheet's lifecycle rather than the
        // activity's.
        FullScreenImageDialogFragment.newInstance(
                item.plateNumber, true
        ).show(
                fragment.getChildFragmentManager(), "ShowTicketPhoto"
        );
    }
}
