/*
 * Serves as one callback object for several unrelated screens. Most methods cast target to the
 * type their tag expects and update that screen, so each tag must be paired with the right target
 * type or the cast fails. Picked pictures add image paths, a place picked on the map sets a
 * report's location and address text, and a permission request shows an explanation popup. An
 * avatar upload either saves the photo address to the user's record or reports the failure, and a
 * route planned on the side starts GPS guidance. Each instance keeps only its tag and target.
 */
package com.baidu.oauth.sdkbqt.auth;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.elvishew.xlog.XLog;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportActivity;
import com.lorranor.belvinor.me.ReportActivity;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportBusinessFragment;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportCameraFragment;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;
import com.lorranor.belvinor.navi.NaviMotuViewModel;
import com.lorranor.belvinor.popup.PermissionDescriptionPopup;
import com.lorranor.belvinor.track.main.TrackListViewModel;
import com.lorranor.belvinor.user.UserPhotoActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.db.UserDataHolder;
import app.navi.callbacks.NaviEventHandler;
import app.oss.StsUploadCallback;
import app.ui.action.ResponseCallback;
import io.reactivex.rxjava3.functions.BiFunction;
import network.ServiceLocator;
import retrofit2.Call;

/**
 * Callbacks of several screens, gathered here by the shrinker and told apart by {@link #tag}:
 * 14 takes the pictures picked for a report (5 for the old report screen), 12 joins the track overview with the first page
 * of tracks, 16 and 17 take the place picked on the map for a report, 18 explains the gallery
 * permissions of the camera-correction screen, 20 ends the upload of a new avatar, 21 and 22 start
 * guidance on a route planned on the side (after leaving the route, and for the next part of a
 * split route).
 */
public final class f_2 implements OnResultCallbackListener<LocalMedia>, BiFunction<Object, Object, Object>,
        ActivityResultCallback<ActivityResult>, OnPermissionDescriptionListener,
        OSSCompletedCallback<PutObjectRequest, PutObjectResult>, AMapNaviIndependentRouteListener {

    /** GPS guidance, as the screens start it elsewhere ({@code startNavi(1)}). */
    private static final int NAVI_TYPE_GPS = 1;

    /**
     * Chooses the branch in methods that serve more than one tag; methods serving a single tag
     * ignore it.
     */
    public final int tag;
    /**
     * The screen, fragment, view model or upload callback the callback acts on; its type depends
     * on tag.
     */
    public final Object target;

    public f_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    // ---- 14: pictures picked in the gallery ----

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Tags other than 14 and 5 ignore the picked pictures.
        switch (tag) {
            case 14: {
                AddPoiReportActivity activity = (AddPoiReportActivity) target;
                // A new list is submitted, holding the adapter's current paths followed by the new
                // ones, instead of changing the adapter's own list: picking two images while three
                // are shown submits five.
                ArrayList<String> images = new ArrayList<>(activity.imageAdapter.getItems());
                for (LocalMedia media : result) {
                    images.add(pathOf(media));
                }
                activity.imageAdapter.submitList(images);
                break;
            }
            case 5: {
                ReportActivity activity = (ReportActivity) target;
                // The old screen's path list grows in place; nothing here refreshes its views.
                for (LocalMedia media : result) {
                    activity.imagePaths.add(pathOf(media));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * A cancelled pick changes nothing.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Uses the compressed file when the gallery compressed the picture, otherwise the original
     * path.
     */
    private static String pathOf(LocalMedia media) {
        return media.isCompressed() ? media.getCompressPath() : media.getPath();
    }

    // ---- 12: track overview and first page, requested together ----

    @Override
    public Object apply(Object overview, Object firstPage) {
        // The order matters to readers of the pair: the overview comes first, the first page
        // second.
        return new Pair<>(overview, firstPage);
    }

    // ---- 16, 17: the place picked on the map (MapSetpointPOIActivity) ----

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick, or a result without data, leaves the fragment unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        RegeocodeAddress address = data.getParcelableExtra("resultRegeocodeAddress");
        LatLng latLng = data.getParcelableExtra("resultLatlon");
        // Shows the building name when there is one, otherwise the formatted address. With no
        // address the text field keeps its text, but location is still replaced, possibly with
        // null.
        String place = address == null ? null
                : !TextUtils.isEmpty(address.getBuilding()) ? address.getBuilding() : address.getFormatAddress();
        // Any tag other than 16 is treated as 17, a camera report.
        if (tag == 16) {
            ReportBusinessFragment fragment = (ReportBusinessFragment) target;
            fragment.location = latLng;
            if (place != null) {
                fragment.binding.reportPositionEdit.setText(place);
            }
        } else {
            ReportCameraFragment fragment = (ReportCameraFragment) target;
            fragment.location = latLng;
            if (place != null) {
                fragment.binding.reportPositionEdit.setText(place);
            }
        }
    }

    // ---- 18: why the gallery asks for a permission ----

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissions) {
        CameraErrorCorrectionActivity activity = (CameraErrorCorrectionActivity) target;
        String title;
        // Only the first requested permission picks the title, so the array must not be empty.
        // Camera gives the camera title, audio recording a general title and anything else the
        // storage title; the message is the same for all three.
        if (TextUtils.equals(permissions[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
        } else {
            title = TextUtils.equals(permissions[0], "android.permission.RECORD_AUDIO") ? "权限使用说明" : "存储权限使用说明";
        }
        // The popup is stored on the activity so that onDismiss can close it later.
        activity.permissionPopup = new PermissionDescriptionPopup(fragment.requireContext(), title,
                "仅用于当前上传抓拍照片操作.\n我们保护您的隐私，不会存储或分享您的照片信息.");
        activity.permissionPopup.setPopupGravity(49);
        activity.permissionPopup.showPopupWindow();
    }

    @Override
    public void onDismiss(Fragment fragment) {
        CameraErrorCorrectionActivity activity = (CameraErrorCorrectionActivity) target;
        // No popup exists until a description has been requested, so null is skipped.
        if (activity.permissionPopup != null) {
            activity.permissionPopup.dismiss();
        }
    }

    // ---- 20: the new avatar is in OSS; the user's record gets its address ----

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        UserPhotoActivity activity = ((StsUploadCallback) target).callback.activity;
        Map<String, Object> fields = new HashMap<>();
        // The uploaded object's bucket and key give the public URL that is stored as the user's
        // photo field.
        fields.put("photo", ((StsUploadCallback) target).oss.presignPublicObjectURL(request.getBucketName(), request.getObjectKey()));
        Call call = ServiceLocator.client.createApi(IUserApiService.class)
                .completeUserInfo(UserDataHolder.userDataCache.getToken(), ((StsUploadCallback) target).clientUtil.userInfo.userId, fields);
        // The request carries the cached token and the user id from the upload callback; its
        // answer goes to ResponseCallback mode 9 with the photo activity.
        call.enqueue(new ResponseCallback(9, activity));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        UserPhotoActivity activity = ((StsUploadCallback) target).callback.activity;
        XLog.w("AliOss 头像上传失败: " + request.getObjectKey());
        // The dialog and toast are handled through runOnUiThread, whatever thread calls onFailure.
        activity.runOnUiThread(() -> {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
            ToastUtil.showToast("头像上传失败，请重试");
        });
    }

    // ---- 21, 22: a route planned on the side ----

    @Override
    public void onIndependentCalculateSuccess(AMapNaviPathGroup pathGroup) {
        // Tag 21 starts guidance at once; any other tag is handled as 22, whose view model first
        // clears its calculating flag.
        if (tag == 21) {
            ((NaviEventHandler) target).viewModel.navi.startNaviWithPath(NAVI_TYPE_GPS, pathGroup);
        } else {
            NaviMotuViewModel viewModel = (NaviMotuViewModel) target;
            viewModel.calculating = false;
            viewModel.navi.startNaviWithPath(NAVI_TYPE_GPS, pathGroup);
        }
    }

    @Override
    public void onIndependentCalculateFail(AMapCalcRouteResult result) {
        XLog.w("独立算路失败 errorCode: " + result.getErrorCode() + ", " + result.getErrorDetail());
        // Both tags log the error; only 22 clears calculating, and tag 21 leaves everything as it
        // was.
        if (tag == 22) {
            ((NaviMotuViewModel) target).calculating = false;
        }
    }
}
