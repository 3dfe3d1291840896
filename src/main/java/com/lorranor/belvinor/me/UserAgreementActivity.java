/*
 * Shows the user agreement in a WebView. initView binds the views through
 * UserAgreementActivity_ViewBinding, and initData then loads the agreement page into
 * webviewUserAgreement, so the binding must already have run.
 */
package com.lorranor.belvinor.me;

import android.webkit.WebView;

import com.lorranor.belvinor.R;
import com.belvinor.base.BaseActivity;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {
    // 应用的协议与隐私政策页面
    public static final String USER_AGREEMENT_URL = "https://app.example/policy.html";

    public WebView webviewUserAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView() {
        new UserAgreementActivity_ViewBinding(this, getWindow().getDecorView());
        setTitle("用户协议");
    }

    @Override
    public void initData() {
        webviewUserAgreement.loadUrl(USER_AGREEMENT_URL);
    }
}
