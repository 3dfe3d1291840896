/*
 * When the user confirms, shows a loading dialog on the account-cancellation activity and enqueues
 * the user service's logout call. The call's outcome goes to ResponseCallback in mode 5. The
 * loading dialog is stored on the activity and created only if absent, so repeated confirmations
 * reuse one instance. Mode 5's onFinish dismisses that same dialog.
 */
package app.ui.action;

import com.lorranor.api.service.IUserApiService;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.user.UnRegisterAccountActivity;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import network.ServiceLocator;

/**
 * 确认后显示加载框并请求注销账号。
 */
public final class LogoutConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {

    public final UnRegisterAccountActivity activity;

    public LogoutConfirmListener(UnRegisterAccountActivity unRegisterAccountActivity1) {
        activity = unRegisterAccountActivity1;
    }

    @Override
    public final void onConfirm() {
        // 注销登录
        final UnRegisterAccountActivity unRegisterAccountActivity = activity;
        if (unRegisterAccountActivity.loadingDialog == null) {
            unRegisterAccountActivity.loadingDialog = new DefaultLoadingFragmentDialog();
        }
        // Must be shown before the call is enqueued, because mode 5's onFinish dismisses this same
        // field.
        unRegisterAccountActivity.loadingDialog.show(unRegisterAccountActivity.getSupportFragmentManager(), "logout");
        ((IUserApiService) ServiceLocator.INSTANCE.getService(IUserApiService.class)).logout().enqueue(new ResponseCallback(5, unRegisterAccountActivity));
    }


}
