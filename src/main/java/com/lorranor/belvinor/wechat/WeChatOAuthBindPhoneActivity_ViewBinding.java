/*
 * Connects the bind-phone activity to its inflated layout. The constructor finds each required
 * view by id and stores it in the activity's fields. It gives the image key code, send key code
 * and bind views click listeners that all end in the activity's onViewClicked. unbind undoes this
 * once: it clears the activity fields, then detaches the listeners through the views it kept.
 */
package com.lorranor.belvinor.wechat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.belvinor.R;

public class WeChatOAuthBindPhoneActivity_ViewBinding implements Unbinder {
  public WeChatOAuthBindPhoneActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after that field is
   * nulled.
   */
  public View viewImgKeycode;

  public View viewBtnSendKeycode;

  public View viewBtnBind;

  @UiThread
  public WeChatOAuthBindPhoneActivity_ViewBinding(final WeChatOAuthBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type, and the quoted text names the
    // field in that error.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editImgKeyCode = Utils.findRequiredViewAsType(source, R.id.edit_imgKeyCode, "field 'editImgKeyCode'", TextInputEditText.class);
    // Fetched as a plain View first, so one reference serves the cast field, the kept copy and the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_keycode, "field 'imgKeycode' and method 'onViewClicked'");
    target.imgKeycode = Utils.castView(view, R.id.img_keycode, "field 'imgKeycode'", ImageView.class);
    viewImgKeycode = view;
    view.setOnClickListener(new ImgKeycodeClickListener(target));
    target.editKeycode = Utils.findRequiredViewAsType(source, R.id.edit_keycode, "field 'editKeycode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_keycode, "field 'btnSendKeycode' and method 'onViewClicked'");
    target.btnSendKeycode = Utils.castView(view, R.id.btn_send_keycode, "field 'btnSendKeycode'", Button.class);
    viewBtnSendKeycode = view;
    view.setOnClickListener(new SendKeycodeClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    viewBtnBind = view;
    view.setOnClickListener(new BindClickListener(target));
    target.layoutRootContent = Utils.findRequiredViewAsType(source, R.id.layout_root_content, "field 'layoutRootContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    WeChatOAuthBindPhoneActivity target = this.target;
    // Target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editImgKeyCode = null;
    target.imgKeycode = null;
    target.editKeycode = null;
    target.btnSendKeycode = null;
    target.btnBind = null;
    target.layoutRootContent = null;

    // Each listener holds the activity, so removing them stops these views from keeping it
    // reachable.
    viewImgKeycode.setOnClickListener(null);
    viewImgKeycode = null;
    viewBtnSendKeycode.setOnClickListener(null);
    viewBtnSendKeycode = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
  }
}
