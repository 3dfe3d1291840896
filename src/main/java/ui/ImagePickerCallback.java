/*
 * Serves the gallery picker opened by CheckPointItemClickListener as both its result callback and
 * its permission-explanation hook. Explanations appear in a popup stored on the activity, which
 * onDismiss closes. Picked images are appended to the activity's image adapter.
 */
package ui;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointActivity;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public final class ImagePickerCallback implements OnResultCallbackListener, OnPermissionDescriptionListener {

    public final CheckPointItemClickListener owner;

    public ImagePickerCallback(CheckPointItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss(Fragment fragment) {
        // Only dismisses the popup; the field keeps its reference until the next description
        // replaces it.
        BasePopupWindow popup = owner.activity.permissionPopup;
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissions) {
        // The title follows the first requested permission: camera, audio recording, or otherwise
        // storage. The array must hold at least one entry.
        String title = TextUtils.equals(permissions[0], PermissionConfig.CAMERA[0])
                ? "相机权限使用说明"
                : TextUtils.equals(permissions[0], "android.permission.RECORD_AUDIO") ? "权限使用说明" : "存储权限使用说明";
        String message = "仅用于当前上传抓拍照片操作.\n我们保护您的隐私，不会存储或分享您的照片信息.";
        AddExploreCheckPointActivity activity = owner.activity;
        // The popup is kept on the activity so onDismiss can close it later.
        activity.permissionPopup = new PermissionDescriptionPopup(fragment.requireContext(), title, message);
        BasePopupWindow popup = activity.permissionPopup;
        // top, horizontally centered
        popup.setPopupGravity(49);
        popup.showPopupWindow();
    }

    @Override
    public void onResult(ArrayList result) {
        CheckPointItemClickListener listener = owner;
        // A new list is built from the current items, so the adapter's own list is left as is
        // until submitList.
        ArrayList dataList = new ArrayList(listener.activity.imageAdapter.getItems());
        for (Object obj : result) {
            LocalMedia media = (LocalMedia) obj;
            // The compressed path is used when compression ran; otherwise the original path is
            // used.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            dataList.add(path);
        }
        listener.activity.imageAdapter.submitList(dataList);
    }
}
