/*
 * Combines the camera and gallery picking callbacks in one class, with type selecting which
 * permission popup each callback closes. A result uploads the first picked image, preferring its
 * cropped file, and a crop request is handed to the activity. Each callback then dismisses the
 * chosen popup if it is still showing. The mapping from type to popup is set separately in each
 * method, as noted on each.
 */
package app.ui.action;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranor.belvinor.aliyunOSS.MyCompletedCallback;
import com.lorranor.belvinor.user.UserPhotoActivity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public final class UserPhotoCallback implements OnResultCallbackListener, CropFileEngine, MyCompletedCallback {

    public final UserPhotoActivity activity;

    /**
     * Read by every callback; each method's comment says which value picks which popup.
     */
    public final int type;


    public UserPhotoCallback(UserPhotoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override 
    public void onCancel() {
        // Type 0 closes the camera popup, and any other value closes the album popup.
        switch (type) {
            case 0 -> {
                UserPhotoActivity userPhotoActivity = activity;
                BasePopupWindow basePopupWindow = userPhotoActivity.cameraPermissionPopup;
                if (basePopupWindow != null && basePopupWindow.isShowing()) {
                    activity.cameraPermissionPopup.dismiss();
                }
            }
            default -> {
                UserPhotoActivity userPhotoActivity2 = activity;
                BasePopupWindow basePopupWindow2 = userPhotoActivity2.albumPermissionPopup;
                if (basePopupWindow2 != null && basePopupWindow2.isShowing()) {
                    activity.albumPermissionPopup.dismiss();
                }
            }
        }
    }

    @Override 
    public void onResult(ArrayList arrayList) {
        // Type 0 closes the camera popup after uploading, and any other value closes the album
        // popup. The upload step is the same in both branches.
        switch (type) {
            case 0 -> {
                UserPhotoActivity userPhotoActivity = activity;
                // A null or empty list skips the upload, but the popup is still closed.
                if (arrayList != null && arrayList.size() >= 1) {
                    LocalMedia localMedia = (LocalMedia) arrayList.get(0);
                    // isCut means cropping ran, so the cropped path is uploaded instead of the
                    // original.
                    if (localMedia.isCut()) {
                        UserPhotoActivity.uploadPhoto(userPhotoActivity, localMedia.getCutPath());
                    } else {
                        UserPhotoActivity.uploadPhoto(userPhotoActivity, localMedia.getPath());
                    }
                }
                BasePopupWindow basePopupWindow = userPhotoActivity.cameraPermissionPopup;
                if (basePopupWindow != null && basePopupWindow.isShowing()) {
                    userPhotoActivity.cameraPermissionPopup.dismiss();
                }
            }
            default -> {
                UserPhotoActivity userPhotoActivity2 = activity;
                // Same rule as the type 0 branch: only the first item is used, and its cropped
                // path is preferred.
                if (arrayList != null && arrayList.size() >= 1) {
                    LocalMedia localMedia2 = (LocalMedia) arrayList.get(0);
                    if (localMedia2.isCut()) {
                        UserPhotoActivity.uploadPhoto(userPhotoActivity2, localMedia2.getCutPath());
                    } else {
                        UserPhotoActivity.uploadPhoto(userPhotoActivity2, localMedia2.getPath());
                    }
                }
                BasePopupWindow basePopupWindow2 = userPhotoActivity2.albumPermissionPopup;
                if (basePopupWindow2 != null && basePopupWindow2.isShowing()) {
                    userPhotoActivity2.albumPermissionPopup.dismiss();
                }
            }
        }
    }

    @Override 
    public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList dataSource, int requestCode) {
        // Here type 1 selects the camera popup, and any other value, including 0, selects the
        // album popup. In both branches the crop is started with the arguments unchanged before
        // the popup is closed.
        switch (type) {
            case 1 -> {
                UserPhotoActivity.startCrop(activity, currentUri, destinationUri, dataSource, fragment, requestCode);
                UserPhotoActivity userPhotoActivity = activity;
                BasePopupWindow basePopupWindow = userPhotoActivity.cameraPermissionPopup;
                if (basePopupWindow != null && basePopupWindow.isShowing()) {
                    activity.cameraPermissionPopup.dismiss();
                }
            }
            default -> {
                UserPhotoActivity.startCrop(activity, currentUri, destinationUri, dataSource, fragment, requestCode);
                UserPhotoActivity userPhotoActivity2 = activity;
                BasePopupWindow basePopupWindow2 = userPhotoActivity2.albumPermissionPopup;
                if (basePopupWindow2 != null && basePopupWindow2.isShowing()) {
                    activity.albumPermissionPopup.dismiss();
                }
            }
        }
    }
}
