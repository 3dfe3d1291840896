/*
 * Clickable span for the agreement links on the sign-in screen. Mode 0 opens
 * UserAgreementActivity, and any other mode opens the privacy policy page in WebH5Activity.
 */
package signin;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorranor.belvinor.me.UserAgreementActivity;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;

/**
 * 登录页协议链接：0 用户协议、1 隐私政策
 */
public final class ActivityResultListener extends ClickableSpan {
    public final SignInSmsAndPwdActivity activity;
    public final int mode;

    public ActivityResultListener(SignInSmsAndPwdActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View widget) {
        // Any non-zero mode leads to the privacy policy page, not only mode 1.
        if (mode == 0) {
            activity.startActivity(new Intent(activity, UserAgreementActivity.class));
        } else {
            WebH5Activity.start(activity, "隐私政策", "https://app.example/policy.html");
        }
    }
}
