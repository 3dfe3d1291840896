/*
 * Binds R.layout.activity_login, whose root is a LinearLayout: inflate builds the view tree, then
 * bind confirms nine child IDs, including two Material TextInputEditText fields, before wrapping
 * the root. The lookups run in a fixed order and the first absent ID stops them, becoming the
 * NullPointerException message. Only the root is kept.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.belvinor.R;

/**
 * Holds the LinearLayout root; the public constructor skips the child checks that bind performs.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to here, so inflate returns the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException after every child
   * check has passed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_forget_pwd;
      Button btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_signIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_wechat_signIn;
      ImageButton btnWechatSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatSignIn == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.login_privacy_text;
      TextView loginPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyText == null) {
        break missingId;
      }

      id = R.id.privacy_radio;
      // Typed as CheckBox; a view of another type under privacy_radio would make the implicit cast
      // throw ClassCastException.
      CheckBox privacyRadio = ViewBindings.findChildViewById(rootView, id);
      if (privacyRadio == null) {
        break missingId;
      }

      id = R.id.txt_label_phone;
      TextView txtLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelPhone == null) {
        break missingId;
      }

      id = R.id.txt_label_pwd;
      TextView txtLabelPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelPwd == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView);
    }
    // e.g. if only edit_phone is missing, all earlier lookups succeed, id holds R.id.edit_phone
    // and the message ends in id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
