/*
 * Opens an H5 page in a WebView, with the address and optional title passed as intent extras by
 * start. bindLayout inflates the binding, initData reads the extras, sets the title or a
 * title-reading chrome client, and loads the url, and initView configures settings and attaches
 * the view client, download listener and a chrome client. Both initData and initView may call
 * setWebChromeClient, and the WebView keeps only the one set last.
 */
package com.lorranor.belvinor.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.lorranor.belvinor.databinding.ActivityWebBinding;
import com.belvinor.base.BaseActivity;

import webview.H5DownloadListener;
import webview.H5WebChromeClient;
import webview.H5WebViewClient;

public class WebH5Activity extends BaseActivity {

    public String titleExtra;
    public String url;

    /**
     * The extra keys written here must match the ones initData reads; passing an empty or null
     * title leaves the title to the chrome client built with mode 1.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebH5Activity.class);
        intent.putExtra("extra_h5_url", url);
        intent.putExtra("extra_h5_title", title);
        context.startActivity(intent);
    }

    public ActivityWebBinding binding;

    /**
     * Returns 0 because the content view is set from the view binding in bindLayout.
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initData() {
        url = getIntent().getStringExtra("extra_h5_url");

        titleExtra = getIntent().getStringExtra("extra_h5_title");
        // Given a title, it is used directly; otherwise a chrome client created with this activity
        // and 1 is attached.
        if (!TextUtils.isEmpty(titleExtra)) {
            setTitle(titleExtra);
        }else{
            //获取title
            binding.webviewPage.setWebChromeClient(new H5WebChromeClient(this, 1));
        }

        binding.webviewPage.loadUrl(url);

    }

    @Override
    public final void setupLayout() {
        this.binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        setupRootClickListener();
    }

    /**
     * Unlike the privacy page, this WebView allows file access, never uses the cache and enables
     * geolocation, and it always ends by installing a chrome client created with 0.
     */
    @Override
    public final void initView() {
        @SuppressLint("SetJavaScriptEnabled") WebSettings webSettings = this.binding.webviewPage.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持本地存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //启用定位功能
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        //获取焦点
        binding.webviewPage.requestFocus();

        // The view client and download listener both hold this activity, so page navigation and
        // downloads are handled in its context.
        binding.webviewPage.setWebViewClient(new H5WebViewClient(this));

        binding.webviewPage.setDownloadListener(new H5DownloadListener(this));

        this.binding.webviewPage.setWebChromeClient(new H5WebChromeClient(this, 0));
    }

}
