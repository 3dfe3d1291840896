/*
 * LiveData observer for the POI report screen whose kind selects the job. Kind 0 receives a list
 * of camera tabs and shows it in a bottom sheet. Any other kind receives a Boolean submission
 * result and closes the loading dialog, then either toasts success and finishes the screen or
 * toasts failure.
 */
package app.poi;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.lorranor.belvinor.belviNor.poi.add.AddPoiReportActivity;
import com.lorranor.belvinor.belviNor.poi.add.CameraTabsTypeSelectBottomSheetDialogFragment;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;

public final class ReportResultObserver implements Observer {
    public final int kind;
    public final AddPoiReportActivity activity;

    public ReportResultObserver(AddPoiReportActivity addPoiReportActivity, int i) {
        this.kind = i;
        this.activity = addPoiReportActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                CameraTabsTypeSelectBottomSheetDialogFragment cameraTabsTypeSelectBottomSheetDialogFragment = new CameraTabsTypeSelectBottomSheetDialogFragment();
                Bundle arguments = new Bundle();
                // The list travels as parcelable fragment arguments under this key, so the sheet
                // can read it back after the fragment is recreated.
                arguments.putParcelableArrayList("ARG_PARAM_CAMERA_TABS", arrayList);
                cameraTabsTypeSelectBottomSheetDialogFragment.setArguments(arguments);
                cameraTabsTypeSelectBottomSheetDialogFragment.show(this.activity.getSupportFragmentManager(), "SelectCameraTabsTypeBottomSheetDialog");
                return;
            default:
                AddPoiReportActivity addPoiReportActivity = this.activity;
                DialogFragment dialogFragment = addPoiReportActivity.loadingDialog;
                // The dialog may not have been created, so it is dismissed only when set.
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                // Unboxing fails on null, so whatever posts to this LiveData must post true or
                // false.
                if (((Boolean) obj).booleanValue()) {
                    ToastUtil.showToast("上报成功，待《行迹》后台审核，感谢摩友您的数据贡献！");
                    addPoiReportActivity.finish();
                    return;
                }
                ToastUtil.showToast("抱歉!上报失败,程序Bug请联系客服处理！");
                return;
        }
    }
}
