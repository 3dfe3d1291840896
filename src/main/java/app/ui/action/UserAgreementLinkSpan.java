/*
 * A clickable text span for the login screen. Mode 0 opens the in-app user agreement activity; any
 * other mode opens the policy page in the web activity under the title 隐私授权说明.
 */
package app.ui.action;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorranor.belvinor.me.UserAgreementActivity;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.user.LoginActivity;

/**
 * 登录页的用户协议与隐私授权说明链接
 */
public final class UserAgreementLinkSpan extends ClickableSpan {

    public final int mode;

    public final LoginActivity activity;

    public UserAgreementLinkSpan(LoginActivity loginActivity, int i) {
        mode = i;
        activity = loginActivity;
    }

    @Override
    public final void onClick(View widget) {
        switch (mode) {
            case 0: {
                // The login activity is the Context both for building the explicit Intent and for
                // starting it.
                final Context context = activity;
                context.startActivity(new Intent(context, UserAgreementActivity.class));
                break;
            }
            default: {
                WebH5Activity.start(activity, "隐私授权说明", "https://app.example/policy.html");
            }
        }
    }

}
