/*
 * Handles a tap on one of the avatar-source options in a bottom sheet. It opens either the camera
 * or the system gallery through PictureSelector, and CameraPickCallback or GalleryPickCallback
 * serves as both the crop engine and the result listener. When the permission is not yet granted,
 * an explanation popup is shown first. That popup is stored on the activity, and the callbacks
 * dismiss it once picking ends.
 */
package app.ui.action;

import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.user.UserPhotoActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

public final class AvatarSourceClickListener implements View.OnClickListener {

    public final CommonResBottomSheetDialogFragment fragment;

    public final UserPhotoActivity activity;

    /**
     * Chooses the source: 0 opens the camera, and every other value opens the gallery.
     */
    public final int type;

    public AvatarSourceClickListener(UserPhotoActivity activity, CommonResBottomSheetDialogFragment fragment, int type) {
        this.type = type;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0 -> {
                String[] permission = new String[]{"android.permission.CAMERA"};
                if (!XXPermissions.isGranted(activity, permission)) {
                    // The popup is built once and cached on the activity, so later taps reuse the
                    // same instance.
                    if (activity.cameraPermissionPopup == null) {
                        activity.cameraPermissionPopup = new PermissionDescriptionPopup(activity, "摄像头 权限使用说明", "仅用于您当前对头像编辑/修改操作."+"\n"+"我们保护您的隐私，不会存储或分享您的照片信息.");
                        activity.cameraPermissionPopup.setPopupGravity(49);
                    }
                    activity.cameraPermissionPopup.showPopupWindow();
                }
                // The camera is opened whether or not the permission is granted, since the popup
                // only explains it. The crop engine and the result listener are two separate
                // instances, but each holds only this listener, so they act the same.
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCropEngine(new CameraPickCallback(this)).forResult(new CameraPickCallback(this));
                // The sheet is dismissed after launching, leaving only the picker and any popup on
                // screen.
                fragment.dismiss();
            }
            default -> {
                String[] permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                if (!XXPermissions.isGranted(activity, permission)) {
                    if (activity.albumPermissionPopup == null) {
                        activity.albumPermissionPopup = new PermissionDescriptionPopup(activity, "读取存储 权限使用说明", "仅用于您当前对头像编辑/修改操作."+"\n"+"我们保护您的隐私，不会分享您的手机照片信息.");
                        activity.albumPermissionPopup.setPopupGravity(49);
                    }
                    activity.albumPermissionPopup.showPopupWindow();
                }
                // Same flow as the camera branch, but it uses the album popup and the system
                // gallery, and GalleryPickCallback later closes that popup.
                PictureSelector.create(activity).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(1).setCropEngine(new GalleryPickCallback(this)).forSystemResult(new GalleryPickCallback(this));
                fragment.dismiss();
            }
        }
    }
}
