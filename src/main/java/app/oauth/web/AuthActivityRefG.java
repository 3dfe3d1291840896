/*
 * Holds the WebViewActivity passed at construction so the i.g_2 implementation can reach it.
 */
package app.oauth.web;

import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;

/**
 * The reference is final and public, fixed once when the object is built.
 */
public final class AuthActivityRefG implements i.g_2 {
    public final WebViewActivity activity;

    public AuthActivityRefG(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
