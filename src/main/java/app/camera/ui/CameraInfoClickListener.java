/*
 * Handles taps on the traffic camera info sheet by its action type: 0 dismisses the sheet, and any
 * other value opens the traffic regulations screen with the text of the sheet's camera detail
 * remark.
 */
package app.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorranor.belvinor.belviNor.poi.camera.TrafficCameraInfoBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.camera.TrafficRegulationsActivity;

public final class CameraInfoClickListener implements View.OnClickListener {

    public final int actionType;
    public final TrafficCameraInfoBottomSheetDialogFragment fragment;

    public CameraInfoClickListener(TrafficCameraInfoBottomSheetDialogFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is matched, so every other action type, including negative ones, falls through to
        // the regulations branch.
        switch (actionType) {
            //取消
            case 0:
                fragment.dismiss();
                break;
            //交通规定
            default:
                // requireContext throws if the sheet is no longer attached, so this click must
                // arrive while the fragment is still shown.
                Context context = fragment.requireContext();
                String content = fragment.cameraDetail.remark;
                int type = TrafficRegulationsActivity.DEFAULT_TYPE;
                Intent intent = new Intent(context, TrafficRegulationsActivity.class);
                // The regulations screen reads the text under the key "trafficRegulationsMsg", and
                // a null remark is passed through as it is.
                intent.putExtra("trafficRegulationsMsg", content);
                context.startActivity(intent);
        }
    }
}
