/*
 * Finds the required WebView under the source view and assigns it to UserAgreementActivity's
 * field. unbind nulls that field and throws if it is called a second time.
 */
package com.lorranor.belvinor.me;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  public UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
    this.target = target;

    // Only the field is set here and nulled on unbind; nothing in this binder loads or destroys
    // the WebView.
    target.webviewUserAgreement = Utils.findRequiredViewAsType(source, R.id.webview_user_agreement, "field 'webviewUserAgreement'", WebView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewUserAgreement = null;
  }
}
