/*
 * Wraps another confirm listener: on confirm it ticks the privacy checkbox and only then calls
 * next, so a wrapped listener that replays a login tap runs with the box already ticked.
 */
package signin;

import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.user.signIn.SignInSmsAndPwdActivity;

/**
 * 协议确认框“同意”：勾选同意后继续原来的登录操作
 */
public final class LocationUpdateListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final SignInSmsAndPwdActivity activity;
    public final ConfirmDialogFragment.OnDialogFragmentInteractionListener next;

    public LocationUpdateListener(SignInSmsAndPwdActivity activity, ConfirmDialogFragment.OnDialogFragmentInteractionListener next) {
        this.activity = activity;
        // next is called without a null check, so it must not be null.
        this.next = next;
    }

    @Override
    public final void onConfirm() {
        activity.mBinding.privacyCheckBox.setChecked(true);
        next.onConfirm();
    }
}
