/*
 * Runs a sixty-second countdown for the update-phone screen's send-code button, ticking once a
 * second. Each tick disables the button, greys its text and shows the seconds left. When the
 * countdown ends, the button is enabled again, its text turns blue and reads 发送验证码, and the
 * activity's areaCode key is cleared. Both callbacks skip everything when the activity has no
 * button.
 */
package app.ui.action;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.user.UpdatePhoneActivity;

/**
 * 短信验证码倒计时
 */
public final class SmsCountDownTimer extends CountDownTimer {

    public final UpdatePhoneActivity activity;

    public SmsCountDownTimer(UpdatePhoneActivity updatePhoneActivity) {
        // The total is 60 000 ms with a 1000 ms interval, so the button shows a falling count of
        // seconds.
        super(60 * 1000L, 1000);
        activity = updatePhoneActivity;
    }

    @Override
    public final void onFinish() {
        final View sendCodeButton = activity.sendCodeButton;
        if (sendCodeButton != null) {
            // This clears the image-code key that ResponseCallback mode 7 stored, so a later send
            // cannot reuse it.
            activity.areaCode = null;
            sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setTextColor(activity.getColor(R.color.res_txt_blue));
            activity.sendCodeButton.setText("发送验证码");
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final TextView sendCodeButton = activity.sendCodeButton;
        if (sendCodeButton != null) {
            activity.sendCodeButton.setTextColor(activity.getColor(R.color.res_colorOnSurfaceVariant));
            activity.sendCodeButton.setEnabled(false);
            // Integer division drops the fraction, so 59 400 ms left shows as "59s".
            activity.sendCodeButton.setText((millisUntilFinished / 1000) + "s");
        }
    }

}
