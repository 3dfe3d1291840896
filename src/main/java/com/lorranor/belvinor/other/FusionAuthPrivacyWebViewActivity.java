/*
 * Shows a web page in a WebView, taking the page address from the launching intent's "url" extra.
 * bindLayout inflates the view binding and initView configures the WebView settings. onCreate then
 * reads the intent, applies the requested orientation, loads the page and chooses where the title
 * comes from. The code after super.onCreate dereferences binding, so bindLayout must already have
 * run by then.
 */
package com.lorranor.belvinor.other;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.baidu.oauth.sdkbqt.auth.o;
import com.lorranor.belvinor.databinding.ActivityWebBinding;
import com.belvinor.base.BaseActivity;

import webview.PrivacyWebViewClient;

public class FusionAuthPrivacyWebViewActivity extends BaseActivity {

    public ActivityWebBinding binding;

    /**
     * Returns 0 because the content view comes from the view binding set in bindLayout, not from a
     * layout id.
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupLayout() {
        this.binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        setupRootClickListener();
    }

    /**
     * Settings for remote pages: local file access is off while network loads and images stay
     * allowed, and DOM and database storage are on for page scripts.
     */
    @Override
    public final void initView() {
        WebSettings webSettings = this.binding.webviewPage.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(true);// 是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true);// 使用内置的缩放机制
        webSettings.setDisplayZoomControls(false);// 不显示缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
        //支持本地存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        webSettings.setAllowFileAccess(false); //禁止访问文件
        webSettings.setBlockNetworkImage(false);//是否显示网络图像
        webSettings.setBlockNetworkLoads(false);//允许加载网络资源

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("url");
        String title = intent.getStringExtra("name");
        // A null or empty "url" extra makes the activity finish.
        if (TextUtils.isEmpty(webUrl)){
            finish();
            return;
        }

        // The "orientation" extra is an ActivityInfo screen orientation constant and defaults to
        // portrait when absent.
        int orientation = intent.getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRequestedOrientation(orientation);//竖屏

        this.binding.webviewPage.loadUrl(webUrl);
        this.binding.webviewPage.setWebViewClient(new PrivacyWebViewClient());

        // A non-empty "name" extra becomes the title, and then no chrome client is installed; only
        // when it is missing is the chrome client built with this activity and 1 set.
        if (!TextUtils.isEmpty(title)){
            setTitle(title);
        }else{
            this.binding.webviewPage.setWebChromeClient(new o(this, 1));
        }


    }

}
