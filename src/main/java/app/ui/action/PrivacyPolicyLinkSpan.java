/*
 * A clickable text span for the register screen. Mode 0 opens the in-app user agreement activity;
 * any other mode opens the privacy policy page in the web activity under the title 隐私政策.
 */
package app.ui.action;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorranor.belvinor.me.UserAgreementActivity;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.user.RegisterActivity;

/**
 * 注册页的用户协议与隐私政策链接
 */
public final class PrivacyPolicyLinkSpan extends ClickableSpan {

    public final int mode;

    public final RegisterActivity activity;

    public PrivacyPolicyLinkSpan(RegisterActivity registerActivity, int i) {
        mode = i;
        activity = registerActivity;
    }

    @Override
    public final void onClick(View widget) {
        switch (mode) {
            case 0: {
                // The register activity is the Context both for building the explicit Intent and
                // for starting it.
                final Context context = activity;
                context.startActivity(new Intent(context, UserAgreementActivity.class));
                break;
            }
            default: {
                WebH5Activity.start(activity, "隐私政策", "https://app.example/policy.html");
            }
        }
    }

}
