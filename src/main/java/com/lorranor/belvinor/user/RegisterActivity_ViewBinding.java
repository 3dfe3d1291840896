/*
 * Binds a RegisterActivity to its layout by looking up nine required views under source and
 * storing them in the activity's fields. The register button, the send-keycode button and the
 * keycode image each get a debouncing listener that calls the activity's onDebouncedClick. Unbind
 * reverses this, and only once: it nulls the activity's view fields, then detaches the three
 * listeners through the references kept here.
 */
package com.lorranor.belvinor.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.belvinor.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * These three view references exist only for unbind, which still needs them after the activity's
   * matching fields are cleared.
   */
  public View registerView;

  public View sendKeycodeView;

  public View imgKeycodeView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", TextInputEditText.class);
    target.editKeycode = Utils.findRequiredViewAsType(source, R.id.edit_keycode, "field 'editKeycode'", TextInputEditText.class);
    // Lookup and typing are split here because the same view is both cast into btnRegister and
    // given a listener; a missing id or a non-Button view throws with this description.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new RegisterClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_send_keycode, "field 'btnSendKeycode' and method 'onViewClicked'");
    target.btnSendKeycode = Utils.castView(view, R.id.btn_send_keycode, "field 'btnSendKeycode'", Button.class);
    sendKeycodeView = view;
    view.setOnClickListener(new RegisterSendKeycodeClickListener(target));
    // The keycode image is clickable too, so it is bound like the buttons even though it is cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.img_keycode, "field 'imgKeycode' and method 'onViewClicked'");
    target.imgKeycode = Utils.castView(view, R.id.img_keycode, "field 'imgKeycode'", ImageView.class);
    imgKeycodeView = view;
    view.setOnClickListener(new RegisterImgKeycodeClickListener(target));
    target.editImgKeyCode = Utils.findRequiredViewAsType(source, R.id.edit_imgKeyCode, "field 'editImgKeyCode'", TextInputEditText.class);
    target.privacyRadio = Utils.findRequiredViewAsType(source, R.id.privacy_radio, "field 'privacyRadio'", CheckBox.class);
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.login_privacy_text, "field 'privacyText'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    RegisterActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, so any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPassword = null;
    target.editKeycode = null;
    target.btnRegister = null;
    target.btnSendKeycode = null;
    target.imgKeycode = null;
    target.editImgKeyCode = null;
    target.privacyRadio = null;
    target.privacyText = null;

    registerView.setOnClickListener(null);
    registerView = null;
    sendKeycodeView.setOnClickListener(null);
    sendKeycodeView = null;
    imgKeycodeView.setOnClickListener(null);
    imgKeycodeView = null;
  }
}
