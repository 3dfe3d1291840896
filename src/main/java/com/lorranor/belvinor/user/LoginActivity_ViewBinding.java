/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up each required view
 * under source and stores it in the activity's fields. It also attaches a debouncing click
 * listener to the sign-in, WeChat sign-in and forgotten-password buttons, and all three listeners
 * route to the activity's onDebouncedClick. The three clickable views are kept here so unbind can
 * detach their listeners. Unbind may run at most once, after which both the activity's fields and
 * these references are null.
 */
package com.lorranor.belvinor.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.belvinor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Held only so unbind can remove the listener, since the activity's own loginButton field is
   * already null by then.
   */
  public View signInView;

  public View weChatSignInView;

  public View forgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneEditText'", TextInputEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'passwordEditText'", TextInputEditText.class);
    // findRequiredView throws when the id is absent and names this description in the message;
    // castView then throws if the found view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_signIn, "field 'loginButton' and method 'onDebouncedClick'");
    target.loginButton = Utils.castView(view, R.id.btn_signIn, "field 'loginButton'", Button.class);
    signInView = view;
    view.setOnClickListener(new LoginSignInClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_wechat_signIn, "field 'wechatLoginButton' and method 'onDebouncedClick'");
    target.wechatLoginButton = Utils.castView(view, R.id.btn_wechat_signIn, "field 'wechatLoginButton'", ImageButton.class);
    weChatSignInView = view;
    view.setOnClickListener(new LoginWeChatSignInClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'forgetPwdButton' and method 'onDebouncedClick'");
    target.forgetPwdButton = Utils.castView(view, R.id.btn_forget_pwd, "field 'forgetPwdButton'", Button.class);
    forgetPwdView = view;
    view.setOnClickListener(new LoginForgetPwdClickListener(target));
    target.privacyCheckBox = Utils.findRequiredViewAsType(source, R.id.privacy_radio, "field 'privacyCheckBox'", CheckBox.class);
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.login_privacy_text, "field 'privacyText'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.wechatLoginButton = null;
    target.forgetPwdButton = null;
    target.privacyCheckBox = null;
    target.privacyText = null;

    // Listeners are cleared through the views kept here because the target's button fields were
    // nulled just above.
    signInView.setOnClickListener(null);
    signInView = null;
    weChatSignInView.setOnClickListener(null);
    weChatSignInView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
