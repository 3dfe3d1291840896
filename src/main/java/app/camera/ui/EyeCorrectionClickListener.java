/*
 * Opens the error correction screen for the camera shown in the info sheet, but only for a
 * signed-in user. With no cached user info, it opens sign-in, logs a Map_ClickLogin event and
 * stops. Otherwise it reads the sheet's camera detail. When the camera ID is present, it sends the
 * ID, two coordinate strings and the type to the correction activity; when the ID is missing, it
 * shows an error toast instead. On both of these paths a Map_ModifyElectronicEye event is logged
 * afterwards.
 */
package app.camera.ui;

import app.db.UserDataHolder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorranor.belvinor.belviNor.poi.camera.TrafficCameraInfoBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;
import com.lorranor.belvinor.belviNor.poi.entity.TrafficCameraDetailBean;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;

/**
 * 电子眼信息纠错点击事件
 * <p>
 * 必须登陆后
 */
public final class EyeCorrectionClickListener implements View.OnClickListener {

    public final TrafficCameraInfoBottomSheetDialogFragment fragment;

    public EyeCorrectionClickListener(TrafficCameraInfoBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //登录用户为null打开登录页面
        if (UserDataHolder.userDataCache.getUserInfo() == null) {
            fragment.startActivity(new Intent(fragment.getContext(), SignInActivity.class));
            //友盟统计 - 点击登录
            UmengHelper.onEvent(fragment.getContext(), "Map_ClickLogin");
            return;
        }
        //获取电子眼 ID、纬度、经度、类型ID
        Context context = fragment.requireContext();
        // The values sent below as latitude and longitude are read from speedLimit and
        // coordinateText.
        TrafficCameraDetailBean cameraDetail = fragment.cameraDetail;
        String eyeId = cameraDetail.cameraId;
        String latitude = cameraDetail.speedLimit;
        String longitude = cameraDetail.coordinateText;
        int typeId = cameraDetail.cameraType;
        int type = CameraErrorCorrectionActivity.DEFAULT_TAB_TYPE;
        //电子眼ID为空，显示提示
        if (TextUtils.isEmpty(eyeId)) {
            ToastUtil.showErrorToast("电子眼数据不完整，无法执行该操作！");
        }
        //打开电子眼纠错页面
        else {
            Intent intent = new Intent(context, CameraErrorCorrectionActivity.class);
            intent.putExtra("eyeId", eyeId);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            // The camera type goes out as an int under the key "tabType".
            intent.putExtra("tabType", typeId);
            context.startActivity(intent);
        }
        //友盟统计 - 电子眼信息纠错
        UmengHelper.onEvent(fragment.requireContext(), "Map_ModifyElectronicEye");
    }
}
