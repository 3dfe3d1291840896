/*
 * Runs a sign-in screen with two modes, SMS code and password, toggled by one button that swaps
 * which input and submit views are visible. A click on either submit button strips the phone to
 * digits, checks it and the mode's input, and then requires the privacy checkbox. If the box is
 * unchecked, a confirm dialog opens instead of signing in. Otherwise the request is built from the
 * view model's repository API, run on the IO scheduler and observed on the main thread.
 * Captcha-image and login results come back through the view model's two LiveData fields, which
 * observeViewModel subscribes to.
 */
package com.lorranor.belvinor.user.signIn;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import app.click2.DetailActionClickListener;

import com.lorranor.api.user.body.SignInBody;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivitySignSmsAndPwdBinding;
import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.dialog.ConfirmDialogFragment;
import com.lorranor.belvinor.user.ForgotPasswordActivity;
import com.lorranor.belvinor.utils.InfoVerify;
import com.lorranor.belvinor.utils.MD5Utils;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wxapi.WeChatUtils;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.res.formatter.PhoneNumberFormatter;
import com.lorranor.utils.VibrationUtils;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui.action.CaptchaEditorActionListener;
import app.ui.action.CodeInputWatcher;

import signin.ActivityResultListener;
import signin.DeleteRecordCallback;
import signin.ExperienceDialogCallback;
import signin.HomeFragmentListener;
import signin.LocationUpdateListener;
import signin.SignInInputWatcher;
import signin.TipGeocodeListener;

public class SignInSmsAndPwdActivity extends BaseMvvmActivity<ActivitySignSmsAndPwdBinding, SignInViewModel> {
    /**
     * Passed as the state argument to the watcher on the SMS code field; the password field's
     * watcher gets 1 instead.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Re-inflated on every tap of the send-code text, so after each tap it refers only to the
     * newest captcha sheet.
     */
    public DialogImgKeyCodeBinding imgKeyCodeBinding;
    /**
     * Built in initView and reused as the confirm dialog's message, so showPrivacyConfirmDialog
     * relies on initView having run first.
     */
    public SpannableString privacyText;

    @Override
    public final void initView() {
        // Starts in SMS mode. These five visibility settings and the label must match the else
        // branch in onDebouncedClick, because the toggle decides the current mode from
        // smsCodeLayout alone.
        mBinding.smsCodeLayout.setVisibility(View.VISIBLE);
        mBinding.submitVerifyCodeButton.setVisibility(View.VISIBLE);
        mBinding.passwordInputLayout.setVisibility(View.GONE);
        mBinding.submitPasswordButton.setVisibility(View.GONE);
        mBinding.forgetPwdButton.setVisibility(View.GONE);
        mBinding.smsVerifySwitchPwdButton.setText("密码登录");

        // 输入框内容监听
        mBinding.verifyCodeEdit.addTextChangedListener(new SignInInputWatcher(this,DEFAULT_STATE));
        mBinding.passwordEdit.addTextChangedListener(new SignInInputWatcher(this,1));

        final String serviceTitle = "用户协议";
        final String privacyTitle = "隐私政策";
        // 构建SpannableString
        privacyText = new SpannableString("已阅读并同意《" + serviceTitle + "》《" + privacyTitle + "》");
        // 设置用户协议条款的点击事件
        privacyText.setSpan(new ActivityResultListener(this,0), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置用户协议条款的颜色
        privacyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.res_text_appearance_button)), 6, 12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置隐私政策条款的点击事件
        privacyText.setSpan(new ActivityResultListener(this,1), 12, privacyText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置隐私政策条款的颜色
        privacyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.res_text_appearance_button)), 12,
                privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置TextView的内容
        mBinding.privacyText.setText(privacyText);

        // 设置TextView的点击事件
        mBinding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置号码格式化，先移除之前添加的格式化监听
        EditText phoneEdit = mBinding.phoneEdit;
        // The formatter is stored as a tag on the EditText so that a later run of initView can
        // find and remove it. Without that, each run would stack one more formatting watcher on
        // the same field.
        int watcherTagKey = R.id.res_phone_formatter_watcher_tag;
        Object tag = phoneEdit.getTag(watcherTagKey);
        if (tag instanceof PhoneNumberFormatter) {
            phoneEdit.removeTextChangedListener((PhoneNumberFormatter) tag);
        }
        PhoneNumberFormatter formatter = new PhoneNumberFormatter(phoneEdit);
        phoneEdit.addTextChangedListener(formatter);
        phoneEdit.setTag(watcherTagKey, formatter);
        
        // 设置点击事件
        ClickAction.setOnClickListeners(this,mBinding.sendCodeText,mBinding.smsVerifySwitchPwdButton,mBinding.forgetPwdButton,
                mBinding.submitVerifyCodeButton,mBinding.submitPasswordButton,mBinding.wechatSignInLayout);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onTitleChanged(CharSequence title, int mode) {
        // Hides the title bar each time a title is set, so this screen never shows one.
        View titleView = this.titleView;
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Vibrates, then shows a confirm dialog whose message is privacyText, so its clickable
     * agreement links stay active. The caller's listener is not attached directly but wrapped in a
     * LocationUpdateListener tied to this activity.
     */
    public final void showPrivacyConfirmDialog(ConfirmDialogFragment.OnDialogFragmentInteractionListener listener){
        // 显示用户协议确认框
        VibrationUtils.vibrate(this);
        ConfirmDialogFragment.Builder privacyConfirmDialogBuilder = new ConfirmDialogFragment.Builder("用户协议及隐私政策", "", "同意");
        LocationUpdateListener confirmListener = new LocationUpdateListener(this, listener);
        ConfirmDialogFragment privacyConfirmDialog = privacyConfirmDialogBuilder.dialog;
        privacyConfirmDialog.onDialogFragmentInteractionListener = confirmListener;
        // Unlike the builder's empty message argument, this puts the styled spannable into the
        // dialog.
        privacyConfirmDialog.message = privacyText;
        privacyConfirmDialogBuilder.show(getSupportFragmentManager(), "SiginSmsAndPwdPrivacyConfirmDialog");
    }

    @Override
    public final void observeViewModel() {
        // 请求图片验证码结果
        mViewModel.imgCodeLiveData.observe(this, new DeleteRecordCallback(this,0));
        // 请求登录结果
        mViewModel.loginLiveData.observe(this, new DeleteRecordCallback(this,1));
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The keyboard is hidden before any branch runs, whichever view was tapped.
        hideKeyboard(view);
        if (view == mBinding.smsVerifySwitchPwdButton) {
            // The current mode is read from the SMS layout's visibility: if it is visible, the
            // screen switches to password mode and the button offers a switch back.
            if (mBinding.smsCodeLayout.getVisibility() == View.VISIBLE) {
                mBinding.smsCodeLayout.setVisibility(View.GONE);
                mBinding.submitVerifyCodeButton.setVisibility(View.GONE);
                mBinding.passwordInputLayout.setVisibility(View.VISIBLE);
                mBinding.submitPasswordButton.setVisibility(View.VISIBLE);
                mBinding.forgetPwdButton.setVisibility(View.VISIBLE);
                mBinding.smsVerifySwitchPwdButton.setText("验证码登录");
            } else {
                mBinding.smsCodeLayout.setVisibility(View.VISIBLE);
                mBinding.submitVerifyCodeButton.setVisibility(View.VISIBLE);
                mBinding.passwordInputLayout.setVisibility(View.GONE);
                mBinding.submitPasswordButton.setVisibility(View.GONE);
                mBinding.forgetPwdButton.setVisibility(View.GONE);
                mBinding.smsVerifySwitchPwdButton.setText("密码登录");
            }
        } else if (view == mBinding.sendCodeText) {
            // 获取图片验证码
            imgKeyCodeBinding = DialogImgKeyCodeBinding.inflate(getLayoutInflater());
            // 显示底部弹窗
            CommonResBottomSheetDialogFragment imgKeyCodeBottomSheetDialog =
                    CommonResBottomSheetDialogFragment.newInstanceWithView(imgKeyCodeBinding.getRoot(), "图片验证码");
            // The sheet is shown first and its listeners attached after; the request for a captcha
            // image is made last.
            imgKeyCodeBottomSheetDialog.show(getSupportFragmentManager(), "ImgKeyCodeBottomSheetDialogFragment");

            // 验证码输入框监听事件
            imgKeyCodeBinding.editImgKeyCode.addTextChangedListener(new CodeInputWatcher(this,imgKeyCodeBottomSheetDialog,3));
            // 添加软键盘的点击事件
            imgKeyCodeBinding.editImgKeyCode.setOnEditorActionListener(new CaptchaEditorActionListener(this,imgKeyCodeBottomSheetDialog,1));
            // 添加刷新验证码的点击事件
            imgKeyCodeBinding.btnRefresh.setOnClickListener(new DetailActionClickListener(12,this));
            // 刷新验证码
            mViewModel.requestImgKeyCode();
        } else if (view == mBinding.submitVerifyCodeButton) {
            //短信登录
            String phone = mBinding.phoneEdit.getText().toString().replaceAll("\\D", "");
            // The phone text is cleared of every non-digit, so formatted input such as "138 1234
            // 5678" is checked as "13812345678".
            if (!InfoVerify.isValidPhone(phone)) {
                // 手机号格式不正确
                ToastUtil.showErrorToast(getString(R.string.error_invalid_phone));
                VibrationUtils.vibrate(this);
                return;
            }
            // Only emptiness is checked here; the code's length and content are left to the
            // server.
            if (TextUtils.isEmpty(mBinding.verifyCodeEdit.getText())) {
                // 验证码不能为空
                ToastUtil.showErrorToast(getString(R.string.prompt_sms_code));
                VibrationUtils.vibrate(this);
                return;
            }
            // 判断是否同意、显示用户协议和隐私政策
            if (!mBinding.privacyCheckBox.isChecked()) {
                // 显示用户协议确认框
                showPrivacyConfirmDialog(new ExperienceDialogCallback(this));
            } else {
                // The phone is stripped of non-digits again here rather than reusing the checked
                // value, so both strings come from the same field text.
                SignInViewModel viewModel = mViewModel;
                // The SMS path passes 1 to HomeFragmentListener and the password path passes 0, so
                // one listener class serves both and is told which sign-in ran.
                com.huawei.hms.adapter.a_2.g(true, viewModel.mRepository.api.signInQuick(
                                mBinding.phoneEdit.getText().toString().replaceAll("\\D", ""),
                                mBinding.verifyCodeEdit.getText().toString().toString()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createObserver(new HomeFragmentListener(viewModel, 1)));
            }
        } else if (view == mBinding.submitPasswordButton) {
            String phone = mBinding.phoneEdit.getText().toString().replaceAll("\\D", "");
            if (!InfoVerify.isValidPhone(phone)) {
                // 手机号格式不正确
                ToastUtil.showErrorToast(getString(R.string.error_invalid_phone));
                VibrationUtils.vibrate(this);
                return;
            }
            // As in the SMS branch, only an empty password is rejected.
            if (TextUtils.isEmpty(mBinding.passwordEdit.getText())) {
                // 密码不能为空
                ToastUtil.showErrorToast(getString(R.string.error_invalid_password));
                VibrationUtils.vibrate(this);
                return;
            }
            // 判断是否同意、显示用户协议和隐私政策
            if (!mBinding.privacyCheckBox.isChecked()) {
                // 显示用户协议确认框
                showPrivacyConfirmDialog(new TipGeocodeListener(this));
            } else {
                // 尝试登录
                showLoading();
                // The loading indicator is shown before the request is built.
                SignInViewModel viewModel = mViewModel;
                String phoneDigits = mBinding.phoneEdit.getText().toString().replaceAll("\\D", "");
                String password = mBinding.passwordEdit.getText().toString();
                SignInRepository repository = viewModel.mRepository;
                // The password is MD5-hashed as UTF-8 before it goes into SignInBody, so the
                // request carries the hash rather than the typed text.
                String passwordHash = MD5Utils.md5Utf8(password);
                com.huawei.hms.adapter.a_2.g(true, repository.api.signIn(new SignInBody(phoneDigits, passwordHash)))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createObserver(new HomeFragmentListener(viewModel, 0)));
            }
        } else if (view == mBinding.forgetPwdButton) {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
        } else if (view == mBinding.wechatSignInLayout) {
            WeChatUtils weChatUtils = new WeChatUtils(this);
            // The screen closes only when startLogin returns true; if it returns false, the user
            // stays here.
            if (weChatUtils.startLogin()) {
                finish();
            }
        }
    }

}
