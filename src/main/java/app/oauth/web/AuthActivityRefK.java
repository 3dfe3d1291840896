/*
 * Holds a WebViewActivity in a public final field and implements k_2, declaring no methods.
 */
package app.oauth.web;

import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class AuthActivityRefK implements i.k_2 {
    public final WebViewActivity activity;

    public AuthActivityRefK(WebViewActivity webViewActivity) {
        // Stores the given activity as passed, with no null check.
        this.activity = webViewActivity;
    }
}
