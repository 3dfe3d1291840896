/*
 * Handles the one-tap login token callbacks for SignInActivity. On success it extracts the token
 * from the JSON result and sends it for server verification, and a CitySupportCallback handles the
 * reply on the main thread. On failure it closes the login page and opens SMS/password sign-in.
 */
package auth;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.user.signIn.SignInViewModel;
import com.mobile.auth.gatewayauth.TokenResultListener;

import app.observers.CitySupportCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 一键登录取号结果：成功后向服务器校验 token 登录；失败则改用短信/密码登录
 */
public final class AuthEventListener implements TokenResultListener {
    public final SignInActivity activity;

    public AuthEventListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTokenSuccess(String ret) {
        // ret must be a JSON object; parseString or getAsJsonObject throws otherwise.
        JsonObject json = JsonParser.parseString(ret).getAsJsonObject();
        // A success without a token field is dropped: no request is sent and there is no fallback
        // sign-in.
        if (!json.has("token")) {
            return;
        }
        SignInViewModel viewModel = (SignInViewModel) activity.viewModel;
        // The request runs on the io scheduler, and CitySupportCallback, created with 5 and this
        // listener, receives the result on the main thread.
        viewModel.mRepository.api.fastLoginVerify(json.get("token").getAsString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CitySupportCallback(5, this));
    }

    @Override
    public final void onTokenFailed(String ret) {
        // The one-tap page is closed before the other sign-in screen opens.
        activity.authHelper.quitLoginPage();
        activity.openSmsAndPwdSignIn();
    }
}
