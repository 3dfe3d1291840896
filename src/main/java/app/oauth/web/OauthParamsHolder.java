/*
 * Bundles a WebViewActivity with an API key, a secret key and a scope string, all fixed at
 * construction and exposed as final public fields for the i.d implementation.
 */
package app.oauth.web;

import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class OauthParamsHolder implements i.d {
    public final WebViewActivity activity;
    public final String apiKey;
    public final String secretKey;
    public final String scope;

    public OauthParamsHolder(WebViewActivity webViewActivity, String apiKey, String secretKey, String scope) {
        this.activity = webViewActivity;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        this.scope = scope;
    }
}
