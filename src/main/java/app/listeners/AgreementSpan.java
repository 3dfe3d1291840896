/*
 * Clickable text span whose click opens an agreement page chosen by mode. Mode 0 starts the user
 * agreement screen from a privacy dialog fragment, and 1 opens the privacy policy as a web page
 * from that fragment's context. Any other value opens the paid membership agreement page from the
 * VIP service screen.
 */
package app.listeners;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorranor.belvinor.me.UserAgreementActivity;
import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.startapp.PrivacyPolicyDialogFragment;
import com.lorranor.belvinor.user.vip.VIPServiceActivity;

public final class AgreementSpan extends ClickableSpan {
    public final int mode;
    public final Object target;

    public AgreementSpan(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Both dialog cases call requireContext, so the fragment must still be attached
                // when the span is clicked.
                Fragment privacyPolicyDialogFragment = (PrivacyPolicyDialogFragment) this.target;
                privacyPolicyDialogFragment.startActivity(new Intent(privacyPolicyDialogFragment.requireContext(), UserAgreementActivity.class));
                return;
            case 1:
                PrivacyPolicyDialogFragment privacyPolicyDialogFragment2 = (PrivacyPolicyDialogFragment) this.target;
                WebH5Activity.start(privacyPolicyDialogFragment2.requireContext(), "隐私政策", "https://app.example/policy.html");
                return;
            default:
                VIPServiceActivity vipServiceActivity = (VIPServiceActivity) this.target;
                WebH5Activity.start(vipServiceActivity, "示例付费会员协议", "https://app.example/vip-policy.html");
                return;
        }
    }
}
