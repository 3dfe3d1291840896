/*
 * Screen for changing the bound phone number. Sending a code first validates the new number, then
 * opens a picture-captcha sheet and fires its refresh listener once. sendCodeOrSignIn takes a
 * typed captcha plus areaCode and requests an SMS code for the new number. Confirming checks the
 * number, the SMS code and the cached user info, then submits the old and new numbers with the
 * code. PhoneUpdateCallback handles replies with mode 0 for the submit and 1 for the send.
 */
package com.lorranor.belvinor.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.col._3nsl.s4_2;
import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.api.service.IUserApiService;
import com.lorranor.api.user.response.UserInfoResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.utils.InfoVerify;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;
import com.belvinor.base.BaseActivity;

import app.db.UserDataHolder;
import app.ui.action.CaptchaEditorActionListener;
import app.ui.action.CodeInputWatcher;
import app.ui.action.PhoneUpdateCallback;
import app.ui.action.SmsCountDownTimer;
import network.ServiceLocator;

/**
 * 更换手机号：图片验证码 -> 新手机号短信验证码 -> 提交
 */
public class UpdatePhoneActivity extends BaseActivity {
    public TextInputEditText editPhone;
    public TextInputEditText editNewPhone;
    public TextInputEditText editImgKeyCode;
    public ImageView imgKeycode;
    public TextView txtLabelKeycode;
    public TextInputEditText editKeycode;
    public Button btnSendKeycode;
    public Button btnConfirm;

    /**
     * Aliases of btnSendKeycode and editNewPhone, set in initView; they are null until then.
     */
    public TextView sendCodeButton;
    public TextInputEditText newPhoneInput;
    public UserInfoResult userInfo;
    // 图片验证码的 key
    public String areaCode;
    /**
     * Created in initView and cancelled in onDestroy, so onDestroy relies on initView having run.
     */
    public SmsCountDownTimer countdownHelper;
    public IUserApiService userApiService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public void initView() {
        new UpdatePhoneActivity_ViewBinding(this, getWindow().getDecorView());
        setTitle("更换手机号");
        sendCodeButton = btnSendKeycode;
        newPhoneInput = editNewPhone;
        countdownHelper = new SmsCountDownTimer(this);
    }

    @Override
    public void initData() {
        // The API proxy is created here, so the confirm branch and sendCodeOrSignIn need initData
        // to have run.
        userApiService = ServiceLocator.client.createApi(IUserApiService.class);
        userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
        if (userInfo != null) {
            // Shows the current number from the cache; without cached info the field stays empty
            // and confirm is refused later.
            editPhone.setText(userInfo.phone);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countdownHelper.cancel();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_send_keycode) {
            // The new number is validated before any sheet opens, so an invalid number never shows
            // the captcha.
            if (!InfoVerify.isValidPhone(editNewPhone.getText().toString())) {
                ToastUtil.showErrorToast(getString(R.string.error_invalid_phone));
                return;
            }
            DialogImgKeyCodeBinding dialogBinding = DialogImgKeyCodeBinding.inflate(getLayoutInflater());
            // The sheet is shown before its listeners are attached; the watcher and the editor
            // listener both get this activity, with the sheet or the binding.
            CommonResBottomSheetDialogFragment dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithView(dialogBinding.getRoot(), "图片验证码");
            dialogFragment.show(getSupportFragmentManager(), "ImgKeyCodeBottomSheetDialogFragment");
            dialogBinding.editImgKeyCode.addTextChangedListener(new CodeInputWatcher(this, dialogFragment, 2));
            dialogBinding.editImgKeyCode.setOnEditorActionListener(new CaptchaEditorActionListener(this, dialogBinding, 0));
            View refreshButton = dialogBinding.btnRefresh;
            refreshButton.setOnClickListener(new s4_2(0, this, dialogBinding));
            // Fires the refresh listener once at once, without a user tap.
            refreshButton.performClick();
        } else if (id == R.id.btn_confirm) {
            String newPhone = editNewPhone.getText().toString();
            if (!InfoVerify.isValidPhone(newPhone)) {
                ToastUtil.showErrorToast(getString(R.string.error_invalid_phone));
                return;
            }
            // Only checks that the SMS code is not empty; its content is sent as typed.
            if (TextUtils.isEmpty(editKeycode.getText())) {
                ToastUtil.showErrorToast(getString(R.string.error_invalid_phoneKey));
                return;
            }
            if (userInfo == null) {
                ToastUtil.showErrorToast("未获取到用户信息");
                return;
            }
            // The old number comes from the cached user info, not from the editPhone field.
            userApiService.updatePhone(String.valueOf(userInfo.getUserId()), userInfo.phone, newPhone,
                            editKeycode.getText().toString(), UserDataHolder.userDataCache.getToken())
                    .enqueue(new PhoneUpdateCallback(this, 0));
        }
    }

    /**
     * 用图片验证码向新手机号发送短信验证码，成功后由 PhoneUpdateCallback(1) 开始倒计时
     */
    public static void sendCodeOrSignIn(UpdatePhoneActivity activity, String imgCode) {
        // Both the typed captcha and areaCode must be non-empty; while areaCode is unset, no
        // request is made.
        if (TextUtils.isEmpty(imgCode) || TextUtils.isEmpty(activity.areaCode)) {
            ToastUtil.showErrorToast("图片验证码无效");
            return;
        }
        // The new number is read from the field at call time, not from when the sheet opened; the
        // other arguments are passed as given.
        activity.userApiService.sendCodeCall("000000", "ANDROID", activity.areaCode, imgCode,
                        activity.editNewPhone.getText().toString(), 3, UserDataHolder.userDataCache.getToken())
                .enqueue(new PhoneUpdateCallback(activity, 1));
    }
}
