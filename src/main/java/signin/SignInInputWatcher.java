/*
 * Enables a login button while its input field holds text and disables it again when the field is
 * emptied; only afterTextChanged acts, as the other two callbacks are empty.
 */
package signin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;

/**
 * 输入验证码（0）或密码（1）后才可点击对应的登录按钮
 */
public final class SignInInputWatcher implements TextWatcher {
    public final SignInSmsAndPwdActivity activity;
    public final int type;

    public SignInInputWatcher(SignInSmsAndPwdActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean enabled = !TextUtils.isEmpty(s);
        // Type 0 drives the SMS-code submit button; any other type, not only 1, drives the
        // password button.
        if (type == 0) {
            activity.mBinding.submitVerifyCodeButton.setEnabled(enabled);
        } else {
            activity.mBinding.submitPasswordButton.setEnabled(enabled);
        }
    }
}
