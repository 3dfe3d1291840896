/*
 * Hands every download the page starts to an app that can view its URL, ignoring user agent,
 * disposition, type and length; when no app handles the intent, an error toast is shown instead.
 */
package webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.lorranor.belvinor.other.WebH5Activity;
import com.lorranor.belvinor.utils.ToastUtil;

/**
 * H5 页面中的下载交给系统浏览器
 */
public final class H5DownloadListener implements DownloadListener {
    public final WebH5Activity activity;

    public H5DownloadListener(WebH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showErrorToast("未找到可以下载的应用");
        }
    }
}
