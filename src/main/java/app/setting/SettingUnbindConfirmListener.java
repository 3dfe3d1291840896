/*
 * When the dialog is confirmed, sends the WeChat unbind request from the view model's API. The
 * request runs on the IO thread and its result arrives on the main thread. The observer comes from
 * the view model and wraps a type-1 UserInfoConsumer, which refreshes user info when the result is
 * TRUE.
 */
package app.setting;

import com.huawei.hms.adapter.a_2;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.me.setting.SettingActivity;
import com.lorranor.belvinor.me.setting.SettingViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SettingUnbindConfirmListener implements ConfirmDialogFragment.OnDialogFragmentInteractionListener {
    public final SettingActivity activity;

    public SettingUnbindConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        SettingViewModel viewModel = activity.viewModel;
        a_2.y(true, viewModel.repository.api.unBindWeChat())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new UserInfoConsumer(viewModel, 1)));
    }
}
