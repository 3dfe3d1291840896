/*
 * Signs a user in with phone and password or through WeChat, and links to registration and
 * password reset, both handled by RegisterActivity with a different keyCodeType extra. initData
 * takes the user API service and the shared user data cache. initView finds the views, wires
 * clicks to onDebouncedClick and builds the agreement text. onResume closes the screen once user
 * info is cached.
 */
package com.lorranor.belvinor.user;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.action.ResponseCallback;
import app.ui.action.UserAgreementLinkSpan;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.user.body.SignInBody;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.utils.InfoVerify;
import com.lorranor.belvinor.utils.MD5Utils;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.lorranor.ument.UmengHelper;
import com.lorranor.utils.VibrationUtils;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.action.KeyboardAction;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import network.ServiceLocator;

import app.db.UserDataHolder;

public class LoginActivity extends BaseActivity {
    public TextInputEditText passwordEditText;
    public TextInputLayout phoneLayout;
    public TextInputEditText phoneEditText;
    public TextInputLayout passwordLayout;
    public UserDataCacheHandler userDataCache;
    public IUserApiService userApiService;
    public Button forgetPwdButton;
    public CheckBox privacyCheckBox;
    public DefaultLoadingFragmentDialog loadingDialog;
    public Button loginButton;
    public View wechatLoginButton;
    public TextView privacyText;

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on each resume, so coming back to this screen with user info already cached
        // closes it.
        if (UserDataHolder.userDataCache.getUserInfo() != null) {
            finish();
        }
    }

    @Override
    public final void initData() {
        this.userApiService = (IUserApiService) ServiceLocator.instance.getService(IUserApiService.class);
        this.userDataCache = UserDataHolder.userDataCache;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Opens RegisterActivity in USER_REGISTER mode and records the ClickUserRegistration event;
     * getRightText and needsRightButton provide the register label.
     */
    @Override
    public final void onSingleClick() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("keyCodeType", "USER_REGISTER");
        startActivity(intent);
        UmengHelper.onEvent(this, "ClickUserRegistration");
    }

    @Override
    public final void initView() {
        this.phoneEditText = (TextInputEditText) findViewById(R.id.edit_phone);
        this.passwordEditText = (TextInputEditText) findViewById(R.id.edit_password);
        this.phoneLayout = (TextInputLayout) findViewById(R.id.textInputLayout_phone);
        this.passwordLayout = (TextInputLayout) findViewById(R.id.textInputLayout_password);
        this.loginButton = (Button) findViewById(R.id.btn_signIn);
        this.wechatLoginButton = findViewById(R.id.btn_wechat_signIn);
        this.forgetPwdButton = (Button) findViewById(R.id.btn_forget_pwd);
        this.privacyCheckBox = (CheckBox) findViewById(R.id.privacy_radio);
        this.privacyText = (TextView) findViewById(R.id.login_privacy_text);
        this.forgetPwdButton.setOnClickListener(this);
        this.wechatLoginButton.setOnClickListener(this);
        this.loginButton.setOnClickListener(this);
        TextView textView = this.privacyText;
        // The span ranges index into this exact string: characters 10 to 15 are the first
        // bracketed title and 17 to the end are the second, so editing the wording means moving
        // the offsets. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableString spannableString = new SpannableString("我同意使用行云并了解《用户协议》和《隐私授权说明》");
        // UserAgreementLinkSpan 0 and 1 serve the two titles, and the colour span over the same
        // range makes each one look like a link.
        spannableString.setSpan(new UserAgreementLinkSpan(this, 0), 10, 16, 33);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.res_text_appearance_button)), 10, 16, 33);
        spannableString.setSpan(new UserAgreementLinkSpan(this, 1), 17, spannableString.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.res_text_appearance_button)), 17, spannableString.length(), 33);
        textView.setText(spannableString);
        // LinkMovementMethod is needed for taps to reach the clickable spans.
        this.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDebouncedClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_forget_pwd) {
            KeyboardAction.hideKeyboardFromActivity(this);
            Intent intent = new Intent(this, RegisterActivity.class);
            // Password reset goes through RegisterActivity in USER_FORGET mode, not through
            // ForgotPasswordActivity.
            intent.putExtra("keyCodeType", "USER_FORGET");
            startActivity(intent);
        } else if (id == R.id.btn_wechat_signIn) {
            KeyboardAction.hideKeyboardFromActivity(this);
            // WeChat login requires only the privacy box to be ticked, not a phone number or
            // password.
            if (!this.privacyCheckBox.isChecked()) {
                ToastUtil.showToast("请阅读并同意《用户协议》《隐私政策》");
                VibrationUtils.vibrate(this);
                return;
            }
            new WeChatUtils(this).startLogin();
            UmengHelper.onEvent(this, "ClickWeChatLogin");
        } else if (id == R.id.btn_signIn) {
            KeyboardAction.hideKeyboardFromActivity(this);
            // The checks run in order and stop at the first failure: phone, then password, then
            // the privacy box. Only the failing field gets an error.
            if (!InfoVerify.isValidPhone(this.phoneEditText.getText().toString())) {
                this.phoneLayout.setError(getString(R.string.error_invalid_phone));
                VibrationUtils.vibrate(this);
                return;
            }
            if (TextUtils.isEmpty(this.passwordEditText.getText())) {
                this.passwordLayout.setError(getString(R.string.error_invalid_password));
                VibrationUtils.vibrate(this);
                return;
            }
            if (!this.privacyCheckBox.isChecked()) {
                ToastUtil.showToast("请阅读并同意《用户协议》《隐私政策》");
                VibrationUtils.vibrate(this);
                return;
            }
            // One loading dialog is created on first use and reused on later attempts.
            if (this.loadingDialog == null) {
                this.loadingDialog = new DefaultLoadingFragmentDialog();
            }
            this.loadingDialog.show(getSupportFragmentManager(), "loadLogin");
            // The password is MD5-hashed before it goes into SignInBody, and ResponseCallback
            // handles the reply.
            this.userApiService.signInCall(new SignInBody(this.phoneEditText.getText().toString(), MD5Utils.md5Utf8(this.passwordEditText.getText().toString())))
                    .enqueue(new ResponseCallback(2, this));
        }
    }

    @Override
    public final String getRightText() {
        return getString(R.string.register);
    }

    @Override
    public final boolean needsRightButton() {
        return true;
    }
}
