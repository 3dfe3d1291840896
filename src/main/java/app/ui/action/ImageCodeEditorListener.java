/*
 * Handles the keyboard send action on the image-code field of a bottom-sheet dialog. Empty input
 * puts an error on the dialog binding's text-input layout. Otherwise the text goes to
 * requestKeyCode on the forgot-password or register activity, and the dialog closes. Mode 0 casts
 * the activity to the forgot-password activity and every other mode casts it to the register
 * activity, so the mode must match the activity passed in.
 */
package app.ui.action;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.user.ForgotPasswordActivity;
import com.lorranor.belvinor.user.RegisterActivity;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;

/**
 * 图片验证码输入框按下发送键时提交验证码。
 */
public final class ImageCodeEditorListener implements TextView.OnEditorActionListener {

    public final int mode;

    public final com.belvinor.base.BaseActivity activity;
    public final com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding binding;
    public final com.lorranor.res.dialog.CommonResBottomSheetDialogFragment fragment;
    public ImageCodeEditorListener(BaseActivity activity, DialogImgKeyCodeBinding binding, CommonResBottomSheetDialogFragment dialogFragment, int i) {
        mode = i;
        this.activity = activity;
        this.binding = binding;
        fragment = dialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (mode) {
            case 0: {
                boolean handled = false;
                // The cast runs before the action id is checked, so a mismatched activity throws
                // on any editor action, not only send.
                final ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) activity;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        binding.textInputLayoutImgKeyCode.setError("请输入图片中验证码");
                    }else {
                        ForgotPasswordActivity.requestKeyCode(forgotPasswordActivity, v.getText().toString());
                        fragment.dismiss();
                    }
                    // Any send action returns true, even when only the empty-field error was
                    // shown, so the event is consumed either way. Other action ids return false
                    // and fall back to default handling.
                    handled = true;
                }
                return handled;
            }
            default: {
                boolean handled = false;
                // Same path as mode 0, but the text goes to the register activity's
                // requestKeyCode.
                final RegisterActivity registerActivity = (RegisterActivity) activity;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        binding.textInputLayoutImgKeyCode.setError("请输入图片中验证码");
                    }else {
                        RegisterActivity.requestKeyCode(registerActivity, v.getText().toString());
                        fragment.dismiss();
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }

}
