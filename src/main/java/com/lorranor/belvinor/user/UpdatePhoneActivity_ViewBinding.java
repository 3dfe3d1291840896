/*
 * Binds an UpdatePhoneActivity to its layout: eight required views are found under source and
 * written into the activity's fields. The keycode image, the send-keycode button and the confirm
 * button each receive a debouncing listener that calls onViewClicked on the activity. Their views
 * are also kept here so that unbind, which may run only once, can null the activity's fields and
 * then detach the three listeners.
 */
package com.lorranor.belvinor.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.belvinor.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  public UpdatePhoneActivity target;

  /**
   * Saved in the order the views are bound; each is read again only by unbind, to clear its
   * listener.
   */
  public View imgKeycodeView;

  public View sendKeycodeView;

  public View confirmView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editNewPhone = Utils.findRequiredViewAsType(source, R.id.edit_newPhone, "field 'editNewPhone'", TextInputEditText.class);
    target.editImgKeyCode = Utils.findRequiredViewAsType(source, R.id.edit_imgKeyCode, "field 'editImgKeyCode'", TextInputEditText.class);
    // The image is fetched untyped first so one lookup serves both the ImageView cast and the
    // listener; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.img_keycode, "field 'imgKeycode' and method 'onViewClicked'");
    target.imgKeycode = Utils.castView(view, R.id.img_keycode, "field 'imgKeycode'", ImageView.class);
    imgKeycodeView = view;
    view.setOnClickListener(new UpdatePhoneImgKeycodeClickListener(target));
    // txtLabelKeycode is a plain lookup typed as TextView, with no listener.
    target.txtLabelKeycode = Utils.findRequiredViewAsType(source, R.id.txt_label_keycode, "field 'txtLabelKeycode'", TextView.class);
    target.editKeycode = Utils.findRequiredViewAsType(source, R.id.edit_keycode, "field 'editKeycode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_keycode, "field 'btnSendKeycode' and method 'onViewClicked'");
    target.btnSendKeycode = Utils.castView(view, R.id.btn_send_keycode, "field 'btnSendKeycode'", Button.class);
    sendKeycodeView = view;
    view.setOnClickListener(new UpdatePhoneSendKeycodeClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new UpdatePhoneConfirmClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    UpdatePhoneActivity target = this.target;
    // Calling unbind again throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editNewPhone = null;
    target.editImgKeyCode = null;
    target.imgKeycode = null;
    target.txtLabelKeycode = null;
    target.editKeycode = null;
    target.btnSendKeycode = null;
    target.btnConfirm = null;

    imgKeycodeView.setOnClickListener(null);
    imgKeycodeView = null;
    sendKeycodeView.setOnClickListener(null);
    sendKeycodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
