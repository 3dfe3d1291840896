/*
 * Signs the user in with a WeChat authorization code and, when asked to, collects a phone number
 * and SMS code to bind. initData passes the code from the intent to the presenter, and the bind
 * form stays hidden until showBindDialog is called. Requesting an SMS code first opens a bottom
 * sheet with an image captcha. Submitting the typed captcha sends the phone, the captcha text and
 * verifyKey to the presenter. The countdown is created in initView and cancelled in onDestroy.
 */
package com.lorranor.belvinor.wechat;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.col._3nsl.s4_2;
import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.base.BaseMVPActivity;
import com.lorranor.belvinor.databinding.DialogImgKeyCodeBinding;
import com.lorranor.belvinor.utils.InfoVerify;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.belvinor.wechat.presenter.WeChatOAuthBindPhonePresenter;
import com.lorranor.res.dialog.CommonResBottomSheetDialogFragment;

import app.wechatbind.WeChatBindCountdown;

/**
 * 微信授权登录页：由 WXEntryActivity 带授权 code 打开；账号未绑定手机号时显示绑定表单
 */
public class WeChatOAuthBindPhoneActivity extends BaseMVPActivity<WeChatOAuthBindPhonePresenter> {
    public static final String EXTRA_CODE = "code";

    public TextInputEditText editPhone;
    public TextInputEditText editImgKeyCode;
    public TextInputEditText editKeycode;
    public LinearLayout layoutRootContent;
    public Button btnBind;
    public Button btnSendKeycode;
    public ImageView imgKeycode;

    public TextView sendCodeView;
    // 图片验证码的 key
    public String verifyKey;
    public WeChatBindCountdown countdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_oauth_bind_phone;
    }

    @Override
    public WeChatOAuthBindPhonePresenter createPresenter() {
        return new WeChatOAuthBindPhonePresenter(this);
    }

    @Override
    public void initView() {
        // Must run before the next lines, which read btnSendKeycode and layoutRootContent; this
        // class assigns those view fields nowhere else.
        new WeChatOAuthBindPhoneActivity_ViewBinding(this, getWindow().getDecorView());
        // Exposes the send button through sendCodeView as well.
        sendCodeView = btnSendKeycode;
        countdown = new WeChatBindCountdown(this);
        // Hides the bind form until showBindDialog makes it visible.
        layoutRootContent.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        String code = getIntent().getStringExtra(EXTRA_CODE);
        // A missing or empty code ends the page without any request.
        if (TextUtils.isEmpty(code)) {
            finish();
            return;
        }
        ((WeChatOAuthBindPhonePresenter) presenter).weChatLogin(code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countdown is non-null here because initView created it.
        countdown.cancel();
    }

    public void onViewClicked(View view) {
        WeChatOAuthBindPhonePresenter bindPresenter = (WeChatOAuthBindPhonePresenter) presenter;
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String phone = String.valueOf(editPhone.getText());
        int id = view.getId();
        // Tapping either the send button or the captcha image validates the phone first, then
        // opens the captcha sheet.
        if (id == R.id.btn_send_keycode || id == R.id.img_keycode) {
            if (!InfoVerify.isValidPhone(phone)) {
                ToastUtil.showErrorToast("请输入正确的手机号");
                return;
            }
            DialogImgKeyCodeBinding dialogBinding = DialogImgKeyCodeBinding.inflate(getLayoutInflater());
            CommonResBottomSheetDialogFragment dialogFragment = CommonResBottomSheetDialogFragment.newInstanceWithView(dialogBinding.getRoot(), "图片验证码");
            dialogFragment.show(getSupportFragmentManager(), "ImgKeyCodeBottomSheetDialogFragment");
            // The refresh listener gets this activity and the sheet's binding; the performClick
            // below runs it once right away.
            dialogBinding.btnRefresh.setOnClickListener(new s4_2(3, this, dialogBinding));
            dialogBinding.btnRefresh.performClick();
            // phone is captured when the sheet opens, but verifyKey is read only when the captcha
            // is submitted. An empty entry shows an error and keeps the sheet open. Returning true
            // consumes the editor action in both cases.
            dialogBinding.editImgKeyCode.setOnEditorActionListener((textView, actionId, event) -> {
                String imgCode = textView.getText().toString();
                if (TextUtils.isEmpty(imgCode)) {
                    dialogBinding.textInputLayoutImgKeyCode.setError("请输入图片中验证码");
                    return true;
                }
                dialogFragment.dismiss();
                bindPresenter.sendSmsCode(phone, imgCode, verifyKey);
                return true;
            });
        } else if (id == R.id.btn_bind) {
            if (!InfoVerify.isValidPhone(phone)) {
                ToastUtil.showErrorToast("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(editKeycode.getText())) {
                ToastUtil.showErrorToast("请输入短信验证码");
                return;
            }
            bindPresenter.bindPhone(phone, editKeycode.getText().toString());
        }
    }

    /**
     * Reveals the bind form that initView hid.
     */
    public final void showBindDialog() {
        layoutRootContent.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the countdown created in initView.
     */
    public final void startCountdown() {
        countdown.start();
    }

    /**
     * Shows a success toast, then closes the page.
     */
    public final void onLoginSuccess() {
        ToastUtil.showSuccessToast("登录成功");
        finish();
    }

    /**
     * Closes the page with no message.
     */
    public final void onFinish() {
        finish();
    }
}
