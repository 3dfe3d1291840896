/*
 * Keeps http and https navigation inside the WebView by returning false, and hands any other
 * scheme to the system as a view intent, returning true even when no app opens it so the WebView
 * never loads it itself.
 */
package webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.utils.ToastUtil;

/**
 * H5 页面内的 http(s) 链接在本页打开，其他协议（拨号、第三方 App）交给系统处理
 */
public final class H5WebViewClient extends WebViewClient {
    public final WebH5Activity activity;

    public H5WebViewClient(WebH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // The scheme match ignores case; a missing scheme matches neither and takes the intent
        // path.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showErrorToast("未找到可以打开该链接的应用");
        }
        return true;
    }
}
