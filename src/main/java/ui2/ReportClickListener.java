/*
 * Handles two ReportActivity buttons by action. Action 0 validates the report form, stopping at
 * the first missing piece with a toast, then collects the position and shows a loading dialog; any
 * other action opens MapSetpointPOIActivity for a result with request code 201.
 */
package ui2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorranor.belvinor.map.MapSetpointPOIActivity;
import com.lorranor.belvinor.me.ReportActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReportClickListener implements View.OnClickListener {

    public final int action;
    public final ReportActivity activity;

    public ReportClickListener(ReportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Checks run in this order: a location, the detail text, at least one image, then
                // a report type; a form lacking both location and images gets only the location
                // prompt.
                if (activity.lastLocation == null && activity.location == null) {
                    ToastUtil.showToast("请选择上报的位置");
                } else if (TextUtils.isEmpty(activity.detailEdit.getText().toString())) {
                    ToastUtil.showToast("请填写上报明细");
                } else if (activity.imagePaths.size() == 0) {
                    ToastUtil.showToast("请选择图片");
                } else if (activity.selectedType == null) {
                    ToastUtil.showToast("请选择上报类型");
                } else {
                    activity.selectedType.getDisplayName();
                    final String phone = activity.phoneEdit.getText().toString();

                    HashMap<String, String> map = new HashMap<>();
                    // activity.location wins over lastLocation; the first check guarantees at
                    // least one of them is non-null here.
                    if (activity.location != null) {
                        map.put("poiPositions[0].longitude", String.valueOf(activity.location.longitude));
                        map.put("poiPositions[0].latitude", String.valueOf(activity.location.latitude));
                    } else {
                        map.put("poiPositions[0].longitude", String.valueOf(activity.lastLocation.getLongitude()));
                        map.put("poiPositions[0].latitude", String.valueOf(activity.lastLocation.getLatitude()));
                    }
                    map.put("poiPositions[0].address", activity.addressEdit.getText().toString());
                    // The previous list is cleared and replaced with a fresh empty one, so each
                    // submit starts with no image URIs.
                    if (activity.imageUris != null) {
                        activity.imageUris.clear();
                        activity.imageUris = null;
                    }
                    activity.imageUris = new ArrayList<>();

                    // The loading dialog is created once, reused on later submits and shown under
                    // the tag reportState.
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new DefaultLoadingFragmentDialog();
                    }
                    activity.loadingDialog.show(activity.getSupportFragmentManager(),
                            "reportState");
                }
                break;
            default:
                final int position = MapSetpointPOIActivity.defaultMode;
                Intent intent = new Intent(activity, MapSetpointPOIActivity.class);
                // The same 201 goes in the extra and as the request code, so the result returns to
                // the activity's onActivityResult tagged 201.
                intent.putExtra("code", 201);
                activity.startActivityForResult(intent, 201);
                break;
        }
    }
}
