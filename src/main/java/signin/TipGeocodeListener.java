/*
 * On confirm, replays a tap on the password submit button through the activity's debounced click
 * handler, leaving the agreement checkbox as it is.
 */
package signin;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;

/**
 * 同意协议后继续密码登录
 */
public final class TipGeocodeListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final SignInSmsAndPwdActivity activity;

    public TipGeocodeListener(SignInSmsAndPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.onDebouncedClick(activity.mBinding.submitPasswordButton);
    }
}
