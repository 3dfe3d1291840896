package com.baidu.oauth.sdkbqt.auth;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Chrome client of the app's privacy web pages: in mode 1 (no title passed in) the page's own title becomes the screen title. */
public final class o extends WebChromeClient {

    public final Activity activity;
    public final int mode;

    public o(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mode == 1 && !TextUtils.isEmpty(title)) {
            activity.setTitle(title);
        }
    }
}
