/*
 * Receives picture-selector results and permission prompts for the gas/charging station POI
 * screen, writing into AddPoiGasChargingStationActivity. onPermissionDescription builds a
 * description popup, saves it in the activity's permissionPopup field and shows it; onDismiss
 * closes whatever popup that field holds at the time. onResult keeps the first pick's compressed
 * path if compression ran, or its original path if not, in imagePath. It then loads that image
 * with 8-pixel rounded corners into the add-image button.
 */
package app.poi.picker;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.lorranor.belvinor.databinding.ActivityPoiAddGasChargingStationBinding;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.belviNor.poi.add.ui.AddPoiGasChargingStationActivity;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public final class GasPickerCallback implements OnResultCallbackListener, OnPermissionDescriptionListener {
        public final AddPoiGasChargingStationActivity activity;

        public GasPickerCallback(AddPoiGasChargingStationActivity addPoiGasChargingStationActivity) {
            this.activity = addPoiGasChargingStationActivity;
        }

        @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
        public void onCancel() {
        }

        @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
        public void onDismiss(Fragment fragment) {
            // Null until a prompt has appeared, so the selector can dismiss without having shown
            // one and this step is skipped.
            BasePopupWindow basePopupWindow = this.activity.permissionPopup;
            if (basePopupWindow != null) {
                basePopupWindow.dismiss();
            }
        }

        @Override // com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
        public void onPermissionDescription(Fragment fragment, String[] strArr) {
            String str;
            // Only strArr[0] decides the title: the camera permission, then RECORD_AUDIO, and any
            // other permission gets the storage title; the array must not be empty.
            if (TextUtils.equals(strArr[0], PermissionConfig.CAMERA[0])) {
                str = "相机权限使用说明";
            } else {
                str = TextUtils.equals(strArr[0], "android.permission.RECORD_AUDIO") ? "权限使用说明" : "存储权限使用说明";
            }
            // Saved on the activity before showing so the matching onDismiss can close it; a
            // second prompt overwrites the first reference.
            this.activity.permissionPopup = new PermissionDescriptionPopup(fragment.requireContext(), str, "仅用于当前上传抓拍照片操作.\n我们保护您的隐私，不会存储或分享您的照片信息.");
            BasePopupWindow basePopupWindow = this.activity.permissionPopup;
            // 49 is Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1), so the popup sits at the top
            // centre.
            basePopupWindow.setPopupGravity(49);
            basePopupWindow.showPopupWindow();
        }

        @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
        public void onResult(ArrayList arrayList) {
            // Reading index 0 needs a non-empty result list; any further picks are ignored.
            LocalMedia localMedia = (LocalMedia) arrayList.get(0);
            // The compressed path exists only when a compress engine ran; otherwise the original
            // file path is kept.
            if (localMedia.isCompressed()) {
                this.activity.imagePath = localMedia.getCompressPath();
            } else {
                this.activity.imagePath = localMedia.getPath();
            }
            ((GlideRequests) Glide.with(this.activity)).load(this.activity.imagePath).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(((ActivityPoiAddGasChargingStationBinding) this.activity.binding).imgBtnAddImg);
        }
    }
