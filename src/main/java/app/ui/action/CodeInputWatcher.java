/*
 * Submits a four-character code typed into a bottom-sheet dialog and then closes the dialog. Only
 * afterTextChanged does any work: when the text reaches exactly four characters, it passes the
 * text to the submit step of the activity for the current mode. The mode given to the constructor
 * decides which activity type the stored activity is cast to. The caller must pair each mode with
 * the matching activity, or the cast throws ClassCastException at runtime.
 */
package app.ui.action;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorranor.belvinor.user.ForgotPasswordActivity;
import com.lorranor.belvinor.user.RegisterActivity;
import com.lorranor.belvinor.user.UpdatePhoneActivity;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;

/**
 * 验证码输入满四位后自动提交并关闭弹窗。
 */
public final class CodeInputWatcher implements TextWatcher {

    /**
     * Fixed for the watcher's life: 0 means forgot password, 1 register, 2 update phone, and any
     * other value means the SMS-and-password sign-in activity.
     */
    public final int mode;

    public final com.belvinor.base.BaseActivity activity;
    public final com.lorranor.res.dialog.CommonResBottomSheetDialogFragment fragment;
    public CodeInputWatcher(BaseActivity activity, CommonResBottomSheetDialogFragment dialogFragment, int i) {
        mode = i;
        this.activity = activity;
        fragment = dialogFragment;
    }
    private void beforeForgotPasswordCodeChanged(CharSequence s, int start, int before, int count) {}

    private void onForgotPasswordCodeChanged(CharSequence s, int start, int before, int count) {}

    private void beforeRegisterCodeChanged(CharSequence s, int start, int before, int count) {}

    private void onRegisterCodeChanged(CharSequence s, int start, int before, int count) {}

    private void beforeUpdatePhoneCodeChanged(CharSequence s, int start, int before, int count) {}

    private void onUpdatePhoneCodeChanged(CharSequence s, int start, int before, int count) {}

    private void beforeSignInCodeChanged(CharSequence s, int start, int before, int count) {}

    private void onSignInCodeChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The check is length == 4, not at least 4, so pasted text of five or more characters
        // submits nothing, and a null Editable is ignored.
        switch (mode) {
            case 0: {
                // 输入满四位后提交验证码
                if (s != null && s.length() == 4) {
                    ForgotPasswordActivity.requestKeyCode((ForgotPasswordActivity) activity, s.toString());
                    // The dialog is dismissed only after the submit call returns, so the activity
                    // already holds the code when the input goes away.
                    fragment.dismiss();
                }
                break;
            }
            case 1: {
                if (s != null && s.length() == 4) {
                    RegisterActivity.requestKeyCode((RegisterActivity) activity, s.toString());
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                // 输入满四位后提交验证码
                if (s != null && s.length() == 4) {
                    UpdatePhoneActivity.sendCodeOrSignIn((UpdatePhoneActivity) activity, s.toString());
                    fragment.dismiss();
                }
                break;
            }
            default: {
                if (s != null && s.length() == 4) {
                    final SignInSmsAndPwdActivity signInSmsAndPwdActivity = (SignInSmsAndPwdActivity) activity;
                    // Every non-digit is stripped from the phone field before the call, so "138
                    // 0000-1234" becomes "13800001234". That phone and the typed code go to the
                    // view model.
                    signInSmsAndPwdActivity.mViewModel.submitImgKeyCode(signInSmsAndPwdActivity.binding.phoneEdit.getText().toString().replaceAll("\\D", ""), s.toString());
                    fragment.dismiss();
                }
                break;
            }
        }
    }

}
