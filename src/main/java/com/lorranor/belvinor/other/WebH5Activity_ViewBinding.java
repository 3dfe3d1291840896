/*
 * Looks up WebH5Activity's WebView and progress bar by id from a root view and stores them on the
 * activity, then nulls them in unbind. Each lookup throws if the id is absent or the view has
 * another type. Unbind may run only once, and afterwards both activity fields are null.
 */
package com.lorranor.belvinor.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class WebH5Activity_ViewBinding implements Unbinder {
  public WebH5Activity activity;

  @UiThread
  public WebH5Activity_ViewBinding(WebH5Activity activity, View source) {
    this.activity = activity;

    activity.webviewPage = Utils.findRequiredViewAsType(source, R.id.webview_page, "field 'webviewPage'", WebView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    WebH5Activity activity = this.activity;
    // Because the reference is cleared on the first call, any second unbind fails here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.webviewPage = null;
    activity.progressBar = null;
  }
}
