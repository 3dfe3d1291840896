/*
 * Sets the screen title from the page's title only in mode 1 and only when that title is
 * non-empty; every geolocation request is granted for its origin.
 */
package webview;

import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lorranor.belvinor.other.WebH5Activity;

/**
 * H5 页面的 WebChromeClient：允许页面定位；mode 1（未传标题）时用网页标题作为页面标题
 */
public final class H5WebChromeClient extends WebChromeClient {
    public final WebH5Activity activity;
    public final int mode;

    public H5WebChromeClient(WebH5Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mode == 1 && !TextUtils.isEmpty(title)) {
            activity.setTitle(title);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing allow true with retain false grants without storing the grant, so the WebView
        // asks again on the next request and this method grants again.
        callback.invoke(origin, true, false);
    }
}
