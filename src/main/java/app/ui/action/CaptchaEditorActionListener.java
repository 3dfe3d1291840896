/*
 * Handles the keyboard action on a picture-captcha field for two screens, chosen by type. For type
 * 0 it serves the phone-change screen, and target is the dialog's view binding. For every other
 * type it serves the SMS/password sign-in screen, and target is the bottom sheet holding the
 * field. Only actionId 4 is handled and consumed; other actions return false so default handling
 * runs.
 */
package app.ui.action;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lorranor.belvinor.databinding.ActivitySignSmsAndPwdBinding;
import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.user.UpdatePhoneActivity;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;
import com.lorranor.belvinor.user.signIn.SignInViewModel;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.utils.VibrationUtils;
import com.belvinor.base.BaseActivity;

public final class CaptchaEditorActionListener implements TextView.OnEditorActionListener {

    public final BaseActivity activity;
    /**
     * Its runtime class must match type: a DialogImgKeyCodeBinding for 0, or a
     * CommonResBottomSheetDialogFragment otherwise, or the casts below fail.
     */
    public final Object target;
    public final int type;


    public CaptchaEditorActionListener(BaseActivity activity, Object target, int type) {
        this.type = type;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (type){
            case 0 ->{
                if (actionId == 4) {
                    if (TextUtils.isEmpty(textView.getText().toString())) {
                        ((DialogImgKeyCodeBinding) target).textInputLayoutImgKeyCode.setError("请输入图片中验证码");
                    } else {
                        UpdatePhoneActivity.sendCodeOrSignIn((UpdatePhoneActivity) activity, textView.getText().toString());
                    }
                    return true;
                }
            }
            default -> {
                SignInSmsAndPwdActivity signInSmsAndPwdActivity1 = (SignInSmsAndPwdActivity) activity;
                if (actionId == 4) {
                    if (TextUtils.isEmpty(textView.getText().toString())) {
                        // The error goes on the dialog's input layout when that binding exists;
                        // otherwise a toast shows it. Either way the device then vibrates.
                        if (signInSmsAndPwdActivity1.imgKeyCodeBinding != null) {
                            signInSmsAndPwdActivity1.imgKeyCodeBinding.textInputLayoutImgKeyCode.setError("请输入图片中验证码");
                        } else {
                            ToastUtil.showErrorToast("请输入图片中验证码");
                        }
                        VibrationUtils.vibrate(signInSmsAndPwdActivity1);
                    } else {
                        // Every non-digit is stripped from the phone field before submitting, so
                        // "123 456-7890" becomes "1234567890". The sheet is dismissed only after a
                        // non-empty code is submitted.
                        int unused = SignInSmsAndPwdActivity.DEFAULT_STATE;
                        ((SignInViewModel) signInSmsAndPwdActivity1.viewModel).submitImgKeyCode(((ActivitySignSmsAndPwdBinding) signInSmsAndPwdActivity1.binding).phoneEdit.getText().toString().replaceAll("\\D", ""), textView.getText().toString());
                        ((CommonResBottomSheetDialogFragment) target).dismiss();
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
