/*
 * One screen serves both new registration and password reset, chosen by the keyCodeType intent
 * extra ("USER_REGISTER" or "USER_FORGET"). initView reads the extra and sets the title and button
 * text. onDebouncedClick validates the phone, code, password and privacy box before calling
 * registerSingle or forgetPwd with the MD5 of the password. Asking for a phone code first opens an
 * image code sheet whose listeners lead to requestKeyCode, which fetches a visitor token and
 * passes the image code to SendCodeCallback.
 */
package com.lorranor.belvinor.user;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.action.CodeInputWatcher;
import app.ui.action.ImageCodeEditorListener;
import app.ui.action.PrivacyPolicyLinkSpan;
import app.ui.action.ResponseCallback;
import app.ui.action.SendCodeCallback;

import com.amap.api.col._3nsl.s4_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.db.UserDataCacheHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.user.signIn.SignInActivity;
import com.lorranor.belvinor.utils.InfoVerify;
import com.lorranor.belvinor.utils.MD5Utils;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.utils.VibrationUtils;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.action.KeyboardAction;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.observers.CitySupportCallback;

import network.ServiceLocator;

import app.db.UserDataHolder;

public class RegisterActivity extends BaseActivity {
    /**
     * This default is replaced in initView by the intent extra.
     */
    public String keyCodeType = "USER_REGISTER";
    public IUserApiService userApiService;
    public CheckBox privacyCheckBox;
    public TextInputEditText passwordEditText;
    public TextInputLayout keyCodeLayout;
    public String pendingType;
    public TextInputEditText phoneEditText;
    public UserDataCacheHandler userDataCache;
    public TextInputEditText keyCodeEditText;
    public DefaultLoadingFragmentDialog loadingDialog;
    public Button sendKeyCodeButton;
    public TextInputLayout passwordLayout;
    public TextInputLayout phoneLayout;
    public TextView privacyText;
    public Button submitButton;

    @Override
    public final void initData() {
        this.userDataCache = UserDataHolder.userDataCache;
        this.userApiService = ServiceLocator.instance.getService(IUserApiService.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public final void onSingleClick() {
        // Opens SignInActivity and finishes this one, so back navigation does not return here;
        // getRightText supplies the sign-in label.
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    @Override
    public final void initView() {
        this.phoneEditText = findViewById(R.id.edit_phone);
        this.passwordEditText = findViewById(R.id.edit_password);
        this.keyCodeEditText = findViewById(R.id.edit_keycode);
        this.phoneLayout = findViewById(R.id.textInputLayout_phone);
        this.keyCodeLayout = findViewById(R.id.textInputLayout_keycode);
        this.passwordLayout = findViewById(R.id.textInputLayout_password);
        this.submitButton = findViewById(R.id.btn_register);
        this.sendKeyCodeButton = findViewById(R.id.btn_send_keycode);
        this.privacyCheckBox = findViewById(R.id.privacy_radio);
        this.privacyText = findViewById(R.id.login_privacy_text);
        this.submitButton.setOnClickListener(this);
        this.sendKeyCodeButton.setOnClickListener(this);
        // The extra replaces the field's default; LoginActivity sends "USER_REGISTER" from its
        // register action and "USER_FORGET" from forgot password.
        this.keyCodeType = getIntent().getStringExtra("keyCodeType");
        // "USER_FORGET" sets the reset-password title and button text and "USER_REGISTER" sets the
        // register ones; any other value keeps the layout's own text.
        if (!this.keyCodeType.equals("USER_FORGET")) {
            if (this.keyCodeType.equals("USER_REGISTER")) {
                setTitle(R.string.register);
                this.submitButton.setText(R.string.register);
            }
        } else {
            setTitle(R.string.forget_pwd);
            this.submitButton.setText(R.string.resetPwd);
        }
        // The offsets work as in the login text: 10 to 15 is the first bracketed title and 17 to
        // the end is the second, so changing the wording means changing the offsets too.
        SpannableString spannableString = new SpannableString("我同意使用行云并了解《用户协议》和《隐私政策》");
        // PrivacyPolicyLinkSpan 0 and 1 make each title clickable, with blue colour spans over the
        // same ranges; LinkMovementMethod below is what delivers taps to them.
        spannableString.setSpan(new PrivacyPolicyLinkSpan(this, 0), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_color_blue)), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicyLinkSpan(this, 1), 17, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_color_blue)), 17, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.privacyText.setText(spannableString);
        this.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDebouncedClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_register) {
            KeyboardAction.hideKeyboardFromActivity(this);
            // Each check stops at the first failure and marks only that field, in the order phone,
            // code, password, then the privacy box.
            if (!InfoVerify.isValidPhone(this.phoneEditText.getText().toString())) {
                this.phoneLayout.setError(getString(R.string.error_invalid_phone));
                VibrationUtils.vibrate(this);
                return;
            }
            if (TextUtils.isEmpty(this.keyCodeEditText.getText())) {
                this.keyCodeLayout.setError(getString(R.string.error_invalid_phoneKey));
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
            // The loading dialog is created on first use and shown again on later submits.
            if (this.loadingDialog == null) {
                this.loadingDialog = new DefaultLoadingFragmentDialog();
            }
            this.loadingDialog.show(getSupportFragmentManager(), "loadRegister");
            String type = this.keyCodeType;
            // Registration and reset use different call styles. registerSingle is an Rx single
            // subscribed on the io scheduler with results observed on the main thread, while
            // forgetPwd is enqueued. With a type that is neither value, no request is made.
            if (!type.equals("USER_FORGET")) {
                if (type.equals("USER_REGISTER")) {
                    this.userApiService.registerSingle(this.phoneEditText.getText().toString(), MD5Utils.md5Utf8(this.passwordEditText.getText().toString()), this.keyCodeEditText.getText().toString())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CitySupportCallback(4, this));
                    return;
                }
            } else {
                // The reset also sends the token from the shared user data cache.
                this.userApiService.forgetPwd(this.phoneEditText.getText().toString(), MD5Utils.md5Utf8(this.passwordEditText.getText().toString()), this.keyCodeEditText.getText().toString(), this.userDataCache.getToken())
                        .enqueue(new ResponseCallback(4, this));
            }
        } else if (id == R.id.btn_send_keycode) {
            // A valid phone opens the image code sheet; an invalid one only marks the phone field
            // and vibrates.
            if (InfoVerify.isValidPhone(this.phoneEditText.getText().toString())) {
                DialogImgKeyCodeBinding dialogBinding = DialogImgKeyCodeBinding.inflate(getLayoutInflater());
                CommonResBottomSheetDialogFragment dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithView(dialogBinding.getRoot(), "图片验证码");
                dialogFragment.show(getSupportFragmentManager(), "ImgKeyCodeBottomSheetDialogFragment");
                TextView imgKeyCodeEdit = dialogBinding.editImgKeyCode;
                // The watcher and editor-action listener get this activity, the sheet and a
                // trailing 1, where ForgotPasswordActivity passes 0.
                imgKeyCodeEdit.addTextChangedListener(new CodeInputWatcher(this, dialogFragment, 1));
                imgKeyCodeEdit.setOnEditorActionListener(new ImageCodeEditorListener(this, dialogBinding, dialogFragment, 1));
                View refreshButton = dialogBinding.btnRefresh;
                refreshButton.setOnClickListener(new s4_2(2, this, dialogBinding));
                // Runs the refresh handler once right away rather than waiting for a tap.
                refreshButton.performClick();
                return;
            }
            this.phoneLayout.setError(getString(R.string.error_invalid_phone));
            VibrationUtils.vibrate(this);
        }
    }

    @Override
    public final String getRightText() {
        return getString(R.string.sign_in);
    }

    @Override
    public final boolean needsRightButton() {
        return true;
    }

    /**
     * An empty image code only shows a toast. Otherwise a visitor token call is enqueued, and
     * SendCodeCallback gets the activity and the image code to continue with.
     */
    public static void requestKeyCode(RegisterActivity activity, String imgCode) {
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtil.showToast("图片验证码无效");
            return;
        }
        activity.userApiService.getVisitorTokenCall("000000").enqueue(new SendCodeCallback(activity, imgCode, 1));
    }
}
