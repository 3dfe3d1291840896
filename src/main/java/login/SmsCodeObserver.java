/*
 * Observer for the SMS verification-code request that drives the presenter's activity. Subscribing
 * shows the loading indicator; a successful response shows a fixed toast and starts the countdown,
 * while a failed one shows the server message; errors and completion both hide loading.
 */
package login;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wechat.presenter.WeChatOAuthBindPhonePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SmsCodeObserver implements Observer {
    public final WeChatOAuthBindPhonePresenter presenter;

    public SmsCodeObserver(WeChatOAuthBindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        presenter.activity.showLoading();
    }

    @Override
    public void onNext(@NonNull Object o) {
        ApiResultResponse resultResponse = (ApiResultResponse) o;
        // A null response falls through to the fixed fallback message instead of the server's
        // message; a non-null unsuccessful one shows getMessage().
        if (resultResponse != null && resultResponse.isSuccess()) {
            ToastUtil.showToast("短信验证码已发送到您的手机,请注意查收");
            presenter.activity.startCountdown();
        } else {
            ToastUtil.showToast(resultResponse != null ? resultResponse.getMessage() : "验证码发送失败,请联系客服反馈");
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
        presenter.activity.hideLoading();
        ToastUtil.showToast("验证码发送失败,请联系客服反馈");
    }

    @Override
    public void onComplete() {
        // onNext never hides loading, so the indicator stays until onComplete or onError arrives.
        presenter.activity.hideLoading();
    }
}
