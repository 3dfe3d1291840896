/*
 * Signs the user in with the one-tap phone-number auth SDK and falls back to the SMS/password
 * screen. authHelper is created in initView and used by both later steps. initData fetches the SDK
 * key from the server on an IO thread. A successful response sets the key and requests a login
 * token under authRequestCode. An unsuccessful response or a request error both lead to
 * openSmsAndPwdSignIn, which replaces this activity.
 */
package com.lorranor.belvinor.user.signIn;

import android.content.Intent;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.belvinor.databinding.ActivitySignInBinding;
import com.belvinor.base.mvvm.BaseMvvmActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import auth.AuthEventListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 登录入口：先尝试本机号码一键登录，不可用时转到短信验证码/密码登录
 */
public class SignInActivity extends BaseMvvmActivity<ActivitySignInBinding, SignInViewModel> {
    /**
     * The request code passed to getLoginToken for the token request.
     */
    public static int authRequestCode = 5000;
    public PhoneNumberAuthHelper authHelper;

    @Override
    public final void initView() {
        authHelper = PhoneNumberAuthHelper.getInstance(this, new AuthEventListener(this));
    }

    @Override
    public final void initData() {
        // 服务器下发一键登录 SDK 的密钥，设置后取号
        viewModel.addDisposable(viewModel.mRepository.api.fastLoginToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthSdkInfo, error -> openSmsAndPwdSignIn()));
    }

    public final void onAuthSdkInfo(ApiResultResponse<String> response) {
        if (response.isSuccess()) {
            authHelper.setAuthSDKInfo(response.getData());
            authHelper.getLoginToken(this, authRequestCode);
        } else {
            openSmsAndPwdSignIn();
        }
    }

    public final void openSmsAndPwdSignIn() {
        // Detaches the AuthEventListener built with this activity before it finishes, so that
        // listener no longer receives SDK events.
        authHelper.setAuthListener(null);
        startActivity(new Intent(this, SignInSmsAndPwdActivity.class));
        finish();
    }

    @Override
    public final void observeViewModel() {
    }
}
