/*
 * Acts as both the crop engine and the result listener for the camera path started by
 * AvatarSourceClickListener. A result uploads the first picked item, using the cropped file when
 * cropping happened. Each of the three callbacks then closes the camera permission popup if it is
 * still showing, because that popup may have been opened just before the camera.
 */
package app.ui.action;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorranor.belvinor.user.UserPhotoActivity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public final class CameraPickCallback implements OnResultCallbackListener, CropFileEngine {

    public final AvatarSourceClickListener owner;

    public CameraPickCallback(AvatarSourceClickListener owner) {
        this.owner = owner;
    }

    @Override 
    public void onCancel() {
        BasePopupWindow basePopupWindow = owner.activity.cameraPermissionPopup;
        if (basePopupWindow != null && basePopupWindow.isShowing()) {
            owner.activity.cameraPermissionPopup.dismiss();
        }
    }

    @Override 
    public void onResult(ArrayList arrayList) {
        // Only the first item is used. A null or empty list uploads nothing, but the popup is
        // still closed below.
        if (arrayList != null && arrayList.size() >= 1) {
            LocalMedia localMedia = (LocalMedia) arrayList.get(0);
            // isCut means cropping ran, so the cropped path is preferred over the original.
            if (localMedia.isCut()) {
                UserPhotoActivity.uploadPhoto(owner.activity, localMedia.getCutPath());
            } else {
                UserPhotoActivity.uploadPhoto(owner.activity, localMedia.getPath());
            }
        }
        BasePopupWindow basePopupWindow = owner.activity.cameraPermissionPopup;
        if (basePopupWindow != null && basePopupWindow.isShowing()) {
            owner.activity.cameraPermissionPopup.dismiss();
        }
    }

    @Override 
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList dataSource, int i) {
        // The crop is handed to the activity with every argument passed through unchanged, and the
        // popup is closed afterwards.
        UserPhotoActivity.startCrop(owner.activity, srcUri, destinationUri, dataSource, fragment, i);
        BasePopupWindow basePopupWindow = owner.activity.cameraPermissionPopup;
        if (basePopupWindow != null && basePopupWindow.isShowing()) {
            owner.activity.cameraPermissionPopup.dismiss();
        }
    }
}
