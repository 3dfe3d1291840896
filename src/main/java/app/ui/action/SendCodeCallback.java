/*
 * Sends the SMS code once an earlier request succeeds; the toast text calls that request the guest
 * token. The returned data string becomes the last argument of sendCodeCall on the activity's user
 * service. The call also carries the image-code key, the phone given to the constructor, the text
 * of the activity's phone field and a verify type, and SmsCodeCallback reports the outcome. Mode 0
 * targets the forgot-password activity with type 2; any other mode targets the register activity.
 * Both modes handle failure the same way: they print the throwable and show a toast containing the
 * call and the response.
 */
package app.ui.action;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.belvinor.retrofit.CallbackCustom;
import com.lorranor.belvinor.user.ForgotPasswordActivity;
import com.lorranor.belvinor.user.RegisterActivity;
import com.lorranor.belvinor.utils.ToastUtil;
import com.belvinor.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取游客 token 后发送短信验证码。
 */
public final class SendCodeCallback extends CallbackCustom<ApiResultResponse<String>> {

    public final int mode;

    public final com.belvinor.base.BaseActivity activity;
    /**
     * The phone comes from the caller and is sent next to the phone-field text, so both values
     * travel in one request.
     */
    public final String phone;
    public SendCodeCallback(BaseActivity baseActivity, String s, int i) {
        mode = i;
        activity = baseActivity;
        phone = s;
    }

    @Override
    public final void onResult(Call<ApiResultResponse<String>> call, Response<ApiResultResponse<String>> response, Throwable t) {
        switch (mode) {
            case 0: {
                t.printStackTrace();
                ToastUtil.showErrorToast("获取游客token失败...." + call + " | " + response);
                break;
            }
            default: {
                t.printStackTrace();
                ToastUtil.showErrorToast("获取游客token失败...." + call + " | " + response);
            }
        }
    }

    @Override
    public final void onSuccess(ApiResultResponse<String> rapiResultResponsesult) {
        final int mode = this.mode;
        BaseActivity activity;
        activity = this.activity;
        switch (mode) {
            case 0: {
                // If the phone field's text is null, no SMS request is made and nothing is shown.
                if (((ForgotPasswordActivity) activity).binding.editPhone.getText() != null) {
                    final IUserApiService userApiService = ((ForgotPasswordActivity) activity).userApiService;
                    final String imgKeyCode = ((ForgotPasswordActivity) activity).imgKeyCode;
                    final String keyCode = ((ForgotPasswordActivity) activity).binding.editPhone.getText().toString();
                    final String txKeyCode = (String) rapiResultResponsesult.getData();
                    // The fixed first two arguments, "000000" and "ANDROID", are the same for both
                    // modes.
                    userApiService
                            .sendCodeCall(
                                    "000000",
                                    "ANDROID",
                                    imgKeyCode,
                                    phone,
                                    keyCode,
                                    2,
                                    txKeyCode
                            )
                            .enqueue(new SmsCodeCallback(0));
                }
                break;
            }
            default: {
                final String keyCode = ((RegisterActivity) activity).keyCodeType;
                // keyCodeType equal to "USER_FORGET" gives type 2, and any other value gives 1. A
                // null keyCodeType throws NullPointerException here.
                final int verifyType =
                        (
                            !keyCode.equals("USER_FORGET")
                        ) ? 1 : 2;

                // When phoneEditText is null, the request is skipped without any message.
                if (((RegisterActivity) activity).phoneEditText != null) {
                    final String keyCodeContent = ((RegisterActivity) activity).phoneEditText.getText().toString();
                    final String txKeyCode = (String) rapiResultResponsesult.getData();
                    ((RegisterActivity) activity).userApiService
                            .sendCodeCall(
                                    "000000",
                                    "ANDROID",
                                    ((RegisterActivity) activity).pendingType,
                                    phone,
                                    keyCodeContent,
                                    verifyType,
                                    txKeyCode
                            )
                            .enqueue(new SmsCodeCallback(1));
                }
            }
        }
    }

}
