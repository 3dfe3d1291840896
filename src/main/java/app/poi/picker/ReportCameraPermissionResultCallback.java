/*
 * Serves the gallery opened by ReportCameraPhotoClickListener in two roles: permission notice and
 * result handler. Before a permission request it shows a popup whose title depends on the
 * permission, and it keeps that popup on the fragment so the later dismiss callback can close it.
 * On a result it adds the chosen image paths after the fragment's current ones.
 */
package app.poi.picker;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public final class ReportCameraPermissionResultCallback implements OnResultCallbackListener<LocalMedia>, OnPermissionDescriptionListener {
    public final ReportCameraPhotoClickListener cameraClickListener;

    public ReportCameraPermissionResultCallback(ReportCameraPhotoClickListener cameraClickListener) {
        this.cameraClickListener = cameraClickListener;
    }


    /**
     * Cancelling the gallery leaves the photo list as it is.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss(Fragment fragment) {
        // The check matters because a dismiss can arrive when no permission notice was ever shown.
        if (cameraClickListener.fragment.permissionPopup!=null) {
            BasePopupWindow basePopupWindow =cameraClickListener. fragment.permissionPopup;
            basePopupWindow.dismiss();
        }
    }

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
        String title;
        // Only the first requested permission picks the title, so permissionArray must not be
        // empty. Camera and audio each get their own title; every other permission gets the
        // storage title.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            title = "权限使用说明";
        } else {
            title = "存储权限使用说明";
        }
        // Each request replaces the fragment's stored popup, and onDismiss then closes that latest
        // popup.
        cameraClickListener. fragment.permissionPopup = new PermissionDescriptionPopup(fragment.requireContext(), title, "仅用于当前上传抓拍照片操作.\n我们保护您的隐私，不会存储或分享您的照片信息.");
        BasePopupWindow basePopupWindow = cameraClickListener.fragment.permissionPopup;
        // 49 = Gravity.TOP | Gravity.CENTER_HORIZONTAL
        basePopupWindow.setPopupGravity(49);
        basePopupWindow.showPopupWindow();
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Copying the current items first keeps the existing photos, and submitList then gets a
        // new list that has the old paths followed by the new ones.
        ArrayList<String> imgUrlList = new ArrayList<>(cameraClickListener.fragment.imageAdapter.getItems());
        for (LocalMedia localMedia : result) {
            // The compressed file is used when compression ran; otherwise the original path is
            // used.
            if (localMedia.isCompressed()) {
                imgUrlList.add(localMedia.getCompressPath());
            } else {
                imgUrlList.add(localMedia.getPath());
            }
        }
        cameraClickListener.fragment.imageAdapter.submitList(imgUrlList);
    }
}
