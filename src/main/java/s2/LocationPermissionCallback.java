/*
 * Handles the result of the location permission request on the explore details screen. When the
 * permission is permanently denied, it shows a confirm dialog whose text asks the user to enable
 * location in system settings. Its confirm button leads to PermissionConfirmListener. A grant does
 * nothing.
 */
package s2;

import com.hjq.permissions.OnPermissionCallback;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.explore.details.ExploreDetailsActivity;

import java.util.List;

public final class LocationPermissionCallback implements OnPermissionCallback {
    public final ExploreDetailsActivity activity;

    public LocationPermissionCallback(ExploreDetailsActivity exploreDetailsActivity) {

        this.activity = exploreDetailsActivity;

    }

    @Override
    public final void onDenied(List list, boolean z) {
        // In XXPermissions the flag is true only for a permanent denial. An ordinary denial
        // returns without showing anything.
        if (z) {
            String message = "为确保远行App功能的完整体验，" +
                    "我们需要获取您的位置权限。" +
                    "若缺少此权限，地图可能无法准确显示您当前区域的限行信息，并可能影响其他功能的使用。" +
                    "请前往系统设置，为远行App开启位置权限。”";
            ConfirmDialogFragment.Builder builder = new ConfirmDialogFragment.Builder("缺少定位权限", message, "去开启");

            PermissionConfirmListener dialogFragmentInteractionListener = new PermissionConfirmListener(this, list);

            // The listener is set on the dialog before show(), so a confirm tap reaches
            // PermissionConfirmListener with this denied list.
            builder.dialog.onDialogFragmentInteractionListener = dialogFragmentInteractionListener;

            builder.show(this.activity.getSupportFragmentManager(), "ExploreDetailsRequestLocationPermissionDialog");
        }
    }

    @Override
    public final void onGranted(List list, boolean z) {
    }
}
