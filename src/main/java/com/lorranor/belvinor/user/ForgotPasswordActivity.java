/*
 * Resets a forgotten password from a phone number, a phone verification code and a new password.
 * initData fetches the user API service, setupLayout inflates the view binding, and initView
 * routes both buttons to onDebouncedClick. Asking for a code first opens a bottom sheet for an
 * image code, whose listeners lead to requestKeyCode. Confirming validates all three fields and
 * sends forgetPwd with the MD5 of the password.
 */
package com.lorranor.belvinor.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.action.CodeInputWatcher;
import app.ui.action.ImageCodeEditorListener;
import app.ui.action.ResponseCallback;
import app.ui.action.SendCodeCallback;

import com.amap.api.col._3nsl.s4_2;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityForgotPasswordBinding;
import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.utils.InfoVerify;
import com.lorranor.belvinor.utils.MD5Utils;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.lorranor.utils.VibrationUtils;
import com.belvinor.base.BaseActivity;
import com.belvinor.base.action.ClickAction;
import com.belvinor.base.action.KeyboardAction;
import com.belvinor.base.mvvm.DefaultLoadingFragmentDialog;

import network.ServiceLocator;

import app.db.UserDataHolder;

public class ForgotPasswordActivity extends BaseActivity {
    public DefaultLoadingFragmentDialog loadingDialog;
    public String imgKeyCode;
    public ActivityForgotPasswordBinding binding;
    public IUserApiService userApiService;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the views it references once the activity is destroyed.
        binding = null;
    }

    @Override
    public final void initData() {
        this.userApiService = ServiceLocator.instance.getService(IUserApiService.class);
    }

    @Override
    public final void setupLayout() {
        this.binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setupRootClickListener();
    }

    @Override
    public final int getLayoutId() {
        // The layout is set from the binding in setupLayout rather than from a resource id.
        return 0;
    }

    @Override
    public final void initView() {
        ClickAction.setOnClickListeners(this, this.binding.btnConfirm, this.binding.btnSendKeycode);
    }

    @Override
    public void onDebouncedClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            KeyboardAction.hideKeyboardFromActivity(this);
            // validPhone ends up true only if the phone is valid and the code field is non-empty.
            // Each field is checked without returning early, so every error shows at once; for
            // example, a bad phone and an empty password mark both fields but send nothing.
            boolean validPhone = InfoVerify.isValidPhone(this.binding.editPhone.getText().toString());
            if (!validPhone) {
                this.binding.textInputLayoutPhone.setError(getString(R.string.error_invalid_phone));
                VibrationUtils.vibrate(this);
            } else {
                this.binding.textInputLayoutPhone.setError(null);
            }
            if (TextUtils.isEmpty(this.binding.editKeycode.getText())) {
                this.binding.textInputLayoutKeycode.setError(getString(R.string.error_invalid_phoneKey));
                VibrationUtils.vibrate(this);
                validPhone = false;
            } else {
                this.binding.textInputLayoutKeycode.setError(null);
            }
            if (TextUtils.isEmpty(this.binding.editPassword.getText())) {
                this.binding.textInputLayoutPassword.setError(getString(R.string.error_invalid_password));
                VibrationUtils.vibrate(this);
            } else {
                this.binding.textInputLayoutPassword.setError(null);
                // The request goes out only when the password is present and validPhone is still
                // true.
                if (validPhone && this.binding.editPhone.getText() != null && this.binding.editPassword.getText() != null && this.binding.editKeycode.getText() != null) {
                    if (this.loadingDialog == null) {
                        this.loadingDialog = new DefaultLoadingFragmentDialog();
                    }
                    this.loadingDialog.show(getSupportFragmentManager(), "loadRegister");
                    // The password is sent as its MD5 hash together with the token from the shared
                    // user data cache, and ResponseCallback handles the reply.
                    this.userApiService.forgetPwd(this.binding.editPhone.getText().toString(), MD5Utils.md5Utf8(this.binding.editPassword.getText().toString()), this.binding.editKeycode.getText().toString(), UserDataHolder.userDataCache.getToken())
                            .enqueue(new ResponseCallback(1, this));
                }
            }
        } else if (id == R.id.btn_send_keycode) {
            if (InfoVerify.isValidPhone(this.binding.editPhone.getText().toString())) {
                this.binding.textInputLayoutPhone.setError(null);
                DialogImgKeyCodeBinding dialogBinding = DialogImgKeyCodeBinding.inflate(getLayoutInflater());
                // The sheet wraps the inflated image code layout; the listeners below receive this
                // activity and the sheet so they can act on the typed code.
                CommonResBottomSheetDialogFragment dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithView(dialogBinding.getRoot(), "图片验证码");
                dialogFragment.show(getSupportFragmentManager(), "ImgKeyCodeBottomSheetDialogFragment");
                TextView imgKeyCodeEdit = dialogBinding.editImgKeyCode;
                imgKeyCodeEdit.addTextChangedListener(new CodeInputWatcher(this, dialogFragment, 0));
                imgKeyCodeEdit.setOnEditorActionListener(new ImageCodeEditorListener(this, dialogBinding, dialogFragment, 0));
                View refreshButton = dialogBinding.btnRefresh;
                refreshButton.setOnClickListener(new s4_2(1, this, dialogBinding));
                // Runs the refresh handler once right away, without waiting for a tap.
                refreshButton.performClick();
                return;
            }
            // Reached only for an invalid phone; no sheet is opened.
            this.binding.textInputLayoutPhone.setError(getString(R.string.error_invalid_phone));
            VibrationUtils.vibrate(this);
        }
    }

    /**
     * An empty image code shows a toast and sends nothing. Otherwise a visitor token call is
     * enqueued, and SendCodeCallback receives the activity and the image code for the step that
     * follows.
     */
    public static void requestKeyCode(ForgotPasswordActivity activity, String imgCode) {
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtil.showToast("图片验证码无效");
            return;
        }
        activity.userApiService.getVisitorTokenCall("000000").enqueue(new SendCodeCallback(activity, imgCode, 0));
    }
}
