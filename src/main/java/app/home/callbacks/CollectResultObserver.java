/*
 * Reports the result of a collect request through the view model's LiveData and toasts.
 * statusLiveData becomes 2 on subscribe, then 0 on success, -2 for codes 20103 and 20105, and -1
 * for any other failure or a stream error.
 */
package app.home.callbacks;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.main.ui.home.HomeViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CollectResultObserver implements Observer {
    public final HomeViewModel viewModel;

    public CollectResultObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.statusLiveData.setValue(2);
    }

    @Override
    public void onNext(Object o) {
        ApiResultResponse response = (ApiResultResponse) o;
        // A null response changes nothing, so the status stays at 2.
        if (response != null) {
            // Code 1 counts as success as well, but its toast shows the server message instead of
            // the fixed text.
            if (response.isSuccess() || response.getCode() == 1) {
                viewModel.errorLiveData.setValue(true);
                viewModel.statusLiveData.setValue(0);

                if (response.isSuccess()) {
                    ToastUtil.showSuccessToast("收藏成功");
                } else {
                    ToastUtil.showSuccessToast(response.getMessage());
                }
            } else {
                viewModel.errorLiveData.setValue(false);
                if (response.getCode() == 20103 || response.getCode() == 20105) {
                    ToastUtil.showToast("Token失效，请重新登录！");
                    viewModel.statusLiveData.setValue(-2);
                } else {
                    viewModel.statusLiveData.setValue(-1);
                    // For example, message "x" with code 500 shows 收藏失败！x : 500.
                    ToastUtil.showErrorToast("收藏失败！" + response.getMessage() + " : " + response.getCode());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A stream error sets only the status; errorLiveData keeps its last value and no toast is
        // shown.
        viewModel.statusLiveData.setValue(-1);
    }

    @Override
    public void onComplete() {
    }
}
