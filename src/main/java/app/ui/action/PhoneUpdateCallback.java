/*
 * Handles a network callback for the phone-change screen, with type choosing the request. Type 0
 * is the phone update itself, and any other value is the verification-code send. When the update
 * succeeds, the number in the input field is written into the cached user info, saved, and the
 * screen is closed. When the send succeeds, the resend countdown starts.
 */
package app.ui.action;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.retrofit.CallbackCustom;
import com.lorranor.belvinor.user.UpdatePhoneActivity;
import com.lorranor.belvinor.utils.ToastUtil;

import app.db.UserDataHolder;

import retrofit2.Call;
import retrofit2.Response;

public final class PhoneUpdateCallback extends CallbackCustom {
    public final UpdatePhoneActivity owner;

    public final int type;

    public PhoneUpdateCallback(UpdatePhoneActivity activity, int type) {
        this.type = type;
        this.owner = activity;
    }

    @Override
    public void onSuccess(ApiResultResponse response) {
        switch (type) {
            case 0 -> {
                ToastUtil.showToast("修改成功");
                owner.userInfo.phone = owner.newPhoneInput.getText().toString();
                UserDataHolder.userDataCache.saveUserInfo(owner.userInfo);
                owner.finish();
            }
            default -> {
                ToastUtil.showToast("发送成功");
                owner.countdownHelper.start();
            }
        }
    }



    @Override
    public void onResult(Call call, Response response, Throwable t) {
        // Routes to a per-type helper; type values other than 0 and 1 are ignored here.
        switch (type) {
            case 0 -> reportFailure(call, response, t);
            case 1 -> reportFailureDetail(call, response, t);
        }
    }



    private void reportFailureDetail(Call call, Response response, Throwable t) {
    }

    private void reportFailure(Call call, Response response, Throwable t) {
    }
}
