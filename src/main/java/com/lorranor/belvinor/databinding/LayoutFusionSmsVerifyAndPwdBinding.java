/*
 * Binds a form layout with phone, verification code and password inputs, requiring sixteen named
 * children under a LinearLayout root. The binding keeps only the root and the included toolbar, so
 * the other fifteen views are checked for presence but not stored. Either inflate method delegates
 * to bind, which also serves as the entry point for a view inflated elsewhere.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorranor.belvinor.R;

public final class LayoutFusionSmsVerifyAndPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View taken from the res_include_toolbar lookup, so this field offers no
   * toolbar-specific type to callers.
   */
  @NonNull
  public final View toolbar;

  public LayoutFusionSmsVerifyAndPwdBinding(@NonNull LinearLayout rootView,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFusionSmsVerifyAndPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFusionSmsVerifyAndPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fusion_sms_verify_and_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFusionSmsVerifyAndPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If edit_phone were absent, the six
    // checks before it would pass, id would hold R.id.edit_phone at the break, and the message
    // would name that id even if later views were missing too.
    missingId: {
      id = R.id.btn_forget_pwd;
      Button btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_sms_verify_switch_pwd;
      Button btnSmsVerifySwitchPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsVerifySwitchPwd == null) {
        break missingId;
      }

      id = R.id.btn_submit_password;
      Button btnSubmitPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPassword == null) {
        break missingId;
      }

      id = R.id.btn_submit_verify_code;
      Button btnSubmitVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitVerifyCode == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy;
      CheckBox checkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.edit_password;
      // The generic lookup returns whatever view has this id; if that view is not a
      // TextInputEditText, the cast inserted for this assignment throws ClassCastException instead
      // of reaching the missing-view path.
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.inputLayout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      FrameLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.layout_wechat_signIn;
      LinearLayout layoutWechatSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatSignIn == null) {
        break missingId;
      }

      // This is the only child, besides the root, that the binding keeps.
      id = R.id.res_include_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_send_code;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.txt_send_code_countdown;
      TextView txtSendCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCodeCountdown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new LayoutFusionSmsVerifyAndPwdBinding((LinearLayout) rootView, toolbar);
    }
    // This point is reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
