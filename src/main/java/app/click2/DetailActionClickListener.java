/*
 * Routes a view click to one handler, chosen by the action number fixed at construction, and casts
 * the stored target to the type that handler expects. Most branches dismiss a dialog or leave a
 * screen. Others return a picked map point, queue an APK download, toggle a two-button choice,
 * copy text, request an image key code or start a social login. A target of the wrong type for its
 * action fails with a ClassCastException only when the click happens.
 */
package app.click2;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.lorranor.datepicker.date.DatePickerDialogFragment;
import com.lorranor.belvinor.base.BaseMVPActivity;
import com.lorranor.belvinor.databinding.ActivityLocusRunDetailBinding;
import com.lorranor.belvinor.databinding.DialogSelectSexBinding;
import com.lorranor.belvinor.dialog.FullScreenImageDialogFragment;
import com.lorranor.belvinor.dialog.TimePickerDialogFragment;
import com.lorranor.belvinor.map.MapSetpointPOIActivity;
import com.lorranor.belvinor.belviNor.poi.add.CameraTabsTypeSelectBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.gas.GasStationDetailBottomSheetDialogFragment;
import com.lorranor.belvinor.belviNor.poi.merchant.MerchantDetailBottomSheetDialogFragment;
import com.lorranor.belvinor.track.amapTrack.AmapTrackDetailActivity;
import com.lorranor.belvinor.update.AppUpdateDialogFragment;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;
import com.lorranor.belvinor.user.signIn.SignInViewModel;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.view.CopyQQGroupCodeView;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import auth.AuthLayoutListener;

/**
 * 按 action 编号把点击分派给 target 对应的处理
 */
public final class DetailActionClickListener implements View.OnClickListener {
    // 动作编号
    public final int action;
    // 点击处理的目标对象
    public final Object target;

    /**
     * The action and target must be paired correctly by the caller, because nothing checks the
     * target's type before onClick casts it.
     */
    public DetailActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case returns after its work, so no branch falls through, and any number not
        // listed, including negatives, lands in default.
        switch (action) {
            case 0: {
                BaseActivity activity = (BaseActivity)target;
                // onSingleClick runs only when isDoubleClick reports false, so a quick second tap
                // does nothing.
                if (!activity.isDoubleClick()) {
                    activity.onSingleClick();
                }
                return;
            }
            case 1: {
                MapSetpointPOIActivity activity = (MapSetpointPOIActivity)target;
                Intent intent = new Intent();
                // Both picked values go back to the caller in the result intent under these two
                // keys, and finish closes the map screen so the caller receives them.
                intent.putExtra("resultRegeocodeAddress", activity.regeocodeAddress);
                intent.putExtra("resultLatlon", activity.centerLatLng);
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            case 2: {
                BaseMvvmActivity activity = (AmapTrackDetailActivity)target;
                // The note is trimmed first, so text made only of spaces counts as empty and also
                // raises the prompt.
                if (TextUtils.isEmpty(((ActivityLocusRunDetailBinding)activity.binding).etNote.getText().toString().trim())) {
                    ToastUtil.showToast("请输入备注");
                }
                return;
            }
            case 3:
                ((DatePickerDialogFragment)target).dismiss();
                return;
            case 4:
                ((CameraTabsTypeSelectBottomSheetDialogFragment)target)
                    .dismiss();
                return;
            case 5: {
                AppUpdateDialogFragment fragment = (AppUpdateDialogFragment)target;
                // The download URL and version both come from appVersionResult, so it must be set
                // before the button is tapped; for a latest version of 2.1 the file is saved as
                // example2.1.apk in the public Downloads folder and the description names the same
                // version.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fragment.appVersionResult
                        .getDownloadUrl()));
                request.setTitle("示例 更新");
                request.setDescription("示例 " + fragment.appVersionResult.getLastestVersion()
                        + " 版本更新下载中...");
                request.setNotificationVisibility(1);
                request.setMimeType("application/vnd.android.package-archive");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        "example" + fragment.appVersionResult.getLastestVersion() + ".apk");
                ((DownloadManager)fragment.requireActivity().getSystemService("download")).enqueue(request);
                ToastUtil.showToast("App更新开始下载...");
                fragment.binding.updateButton.setText("App更新下载中...");
                // The button is disabled after queuing so further taps cannot queue the same
                // download again.
                fragment.binding.updateButton.setEnabled(false);
                return;
            }
            case 6:
                // The clicked view decides which of the two buttons ends up selected.
                selectSex((DialogSelectSexBinding)target, v);
                return;
            case 7:
                ((GasStationDetailBottomSheetDialogFragment)target).dismiss();
                return;
            case 8:
                ((com.lorranor.belvinor.base.BaseActivity)target).onBackPressed();
                return;
            case 9:
                ((BaseMVPActivity)target).onBackPressed();
                return;
            case 10:
                ((MerchantDetailBottomSheetDialogFragment)target).dismiss();
                return;
            case 11:
                AuthLayoutListener t = (AuthLayoutListener)target;
                t.activity.hideKeyboard(v);
                // The keyboard is hidden on every tap, but startLogin is never called on a double
                // click because of the short-circuit; only a true result from startLogin quits the
                // auth page, clears its listener and finishes the activity.
                if (!t.activity.isDoubleClick() && new WeChatUtils(t.activity).startLogin()) {
                    // 关闭当前授权页面
                    t.activity.authHelper.quitLoginPage();
                    t.activity.authHelper.setAuthListener(null);

                    t.activity.finish();
                }
                return;
            case 12: {
                BaseMvvmActivity activity = (SignInSmsAndPwdActivity)target;
                ((SignInViewModel)activity.viewModel).requestImgKeyCode();
                return;
            }
            case 13:
                ((FullScreenImageDialogFragment)target).dismiss();
                return;
            case 14:
                ((TimePickerDialogFragment)target).dismiss();
                return;
            case 15:
                copyText((CopyQQGroupCodeView)target, v);
                return;
            case 16:
                ((WebViewActivity)target).c_3.e();
                return;
            default: {
                // Any action not matched above opens the system settings screen, started from the
                // target with a raw integer flag value.
                Intent intent = new Intent("android.settings.SETTINGS");
                intent.setFlags(270532608);
                ((com.baidu.oauth.sdkbqt.view.a_2)target).startActivity(intent);
            }
        }
    }

    /**
     * v is compared by identity with the two buttons; selecting one clears the other, and a view
     * that is neither leaves both states unchanged.
     */
    private static void selectSex(DialogSelectSexBinding t, View v) {
        if (v == t.btnMan) {
            t.btnMan.setSelected(true);
            t.btnWoman.setSelected(false);
        } else if (v == t.btnWoman) {
            t.btnMan.setSelected(false);
            t.btnWoman.setSelected(true);
        }
    }

    private static void copyText(CopyQQGroupCodeView t, View v) {
        // Only TextView clicks copy anything; any other view is ignored without a toast.
        if (v instanceof TextView) {
            TextView tv = (TextView)v;
            ClipboardManager cm = (ClipboardManager)t.getContext().getSystemService("clipboard");
            // 创建一个新的剪贴板数据
            ClipData m = ClipData.newPlainText("text", tv.getText());
            cm.setPrimaryClip(m);

            ToastUtil.showToast("成功复制");
        }
    }
}
