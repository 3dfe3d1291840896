/*
 * Ends a WebViewActivity with a result that depends on the outcome of the OAuth callback. Failure
 * returns result code 0 with an intent built by i.a from the result. Success returns the result's
 * JSON under the extra "extra_oauth_result_json". Both paths finish the activity.
 */
package app.oauth.web;

import android.content.Intent;

import com.baidu.oauth.sdkbqt.a.i;
import com.baidu.oauth.sdkbqt.result.OauthResult;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class OauthResultCallback extends com.baidu.oauth.sdkbqt.callback.b {
    public final WebViewActivity activity;

    public OauthResultCallback(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onFailure(OauthResult oauthResult) {
        com.baidu.oauth.sdkbqt.result.b result = (com.baidu.oauth.sdkbqt.result.b) oauthResult;
        Intent intent = i.a(result.b, result.a());
        WebViewActivity webViewActivity = this.activity;
        // 0 is Activity.RESULT_CANCELED; setResult must come before finish() so the caller
        // receives this intent.
        webViewActivity.setResult(0, intent);
        webViewActivity.finish();
    }

    @Override
    public final void onSuccess(OauthResult oauthResult) {
        com.baidu.oauth.sdkbqt.result.b result = (com.baidu.oauth.sdkbqt.result.b) oauthResult;
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", result.j.toString());
        WebViewActivity webViewActivity = this.activity;
        // -1 is Activity.RESULT_OK; the caller reads the JSON string from the
        // "extra_oauth_result_json" extra.
        webViewActivity.setResult(-1, intent);
        webViewActivity.finish();
    }
}
