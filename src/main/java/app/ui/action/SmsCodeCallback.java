/*
 * Reports the outcome of the SMS-code send started by SendCodeCallback. A successful send shows
 * the same success toast in both modes. onResult does nothing in either mode, so a failed send
 * gives no feedback from this class. Mode 0 is used on the forgot-password path and mode 1 on the
 * register path.
 */
package app.ui.action;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.retrofit.CallbackCustom;
import com.lorranor.belvinor.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 短信验证码发送结果回调。
 */
public final class SmsCodeCallback extends CallbackCustom {

    public final int mode;

    public SmsCodeCallback(int i) {
        mode = i;
    }

    private void onForgotPasswordSmsError(Call call, Response response, Throwable t) {

    }

    private void onRegisterSmsError(Call call, Response response, Throwable t) {

    }

    @Override
    public final void onResult(Call call, Response response, Throwable t) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onSuccess(ApiResultResponse apiResultResponse) {
        switch (mode) {
            case 0: {
                ToastUtil.showSuccessToast("短信验证码已发送到您的手机,请注意查收");
                break;
            }
            default: {
                ToastUtil.showSuccessToast("短信验证码已发送到您的手机,请注意查收");
            }
        }
    }

}
