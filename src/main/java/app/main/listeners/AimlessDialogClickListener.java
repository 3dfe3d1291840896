/*
 * Click handler that opens the VIP page, logs an analytics event and closes the dialog, with no
 * sign-in or VIP check before it.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.ument.UmengHelper;

/** 打开会员中心并关闭对话框 */
public final class AimlessDialogClickListener implements View.OnClickListener {
    public final HomeMainActivity activity;
    public final CommonResBottomSheetDialogFragment dialog;

    public AimlessDialogClickListener(HomeMainActivity activity, CommonResBottomSheetDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, VIPServiceActivity.class));
        UmengHelper.trackEvent(activity, "Go_ClickCruiseControl_MemberCenter");
        // The dialog is dismissed only after the VIP page has been started and the event logged.
        dialog.dismiss();
    }
}
