/*
 * Handles picture-selector results and permission prompts for the shop photo step, reaching its
 * fragment through the owning ReportBusinessPhotoClickListener. A permission prompt builds a
 * description popup, stores it in the fragment's permissionPopup and shows it; onDismiss closes
 * that stored popup. onResult adds every picked image path to the photos already shown rather than
 * replacing them, then submits the combined list to the fragment's image adapter.
 */
package app.poi.picker;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;

import java.util.ArrayList;
import java.util.Iterator;

import razerdp.basepopup.BasePopupWindow;

public final class ShopPhotoCallback implements OnResultCallbackListener, OnPermissionDescriptionListener {
    
    public final ReportBusinessPhotoClickListener owner;

    public ShopPhotoCallback(ReportBusinessPhotoClickListener reportBusinessPhotoClickListener) {
        this.owner = reportBusinessPhotoClickListener;
    }

    @Override 
    public void onCancel() {
    }

    @Override 
    public void onDismiss(Fragment fragment) {
        // The field is null until a prompt has been shown, so dismissal without a prompt does
        // nothing.
        BasePopupWindow basePopupWindow = this.owner.fragment.permissionPopup;
        if (basePopupWindow != null) {
            basePopupWindow.dismiss();
        }
    }

    @Override 
    public void onPermissionDescription(Fragment fragment, String[] strArr) {
        String str;
        // Only the first permission picks the title (camera, RECORD_AUDIO, otherwise storage), so
        // strArr must hold at least one entry.
        if (TextUtils.equals(strArr[0], PermissionConfig.CAMERA[0])) {
            str = "相机 权限使用说明";
        } else {
            str = TextUtils.equals(strArr[0], "android.permission.RECORD_AUDIO") ? "权限使用说明" : "存储 权限使用说明";
        }
        // Kept on the fragment before showing so onDismiss can close it; a newer prompt replaces
        // the older reference.
        this.owner.fragment.permissionPopup = new PermissionDescriptionPopup(fragment.requireContext(), str, "仅用于上传当前商家店铺照片操作.\n我们保护您的隐私，不会存储或分享您的照片信息.");
        BasePopupWindow basePopupWindow = this.owner.fragment.permissionPopup;
        basePopupWindow.setPopupGravity(49);
        basePopupWindow.showPopupWindow();
    }

    @Override 
    public void onResult(ArrayList arrayList) {
        ReportBusinessPhotoClickListener reportBusinessPhotoClickListener = this.owner;
        // A new list is built from the adapter's current items, so earlier photos stay and only
        // the copy is edited. For example, 2 existing photos plus 3 picks submits 5 paths, in that
        // order.
        ArrayList arrayList2 = new ArrayList(reportBusinessPhotoClickListener.fragment.imageAdapter.getItems());
        Iterator<LocalMedia> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            LocalMedia next = it2.next();
            // Each pick contributes its compressed path when a compress engine ran, or its
            // original path if not.
            if (next.isCompressed()) {
                arrayList2.add(next.getCompressPath());
            } else {
                arrayList2.add(next.getPath());
            }
        }
        reportBusinessPhotoClickListener.fragment.imageAdapter.submitList(arrayList2);
    }
}
