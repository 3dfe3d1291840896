/*
 * Turns the activity_forgot_password layout into typed view references. inflate builds the tree
 * and hands the root to bind. bind checks eleven child IDs in a fixed order and keeps the two
 * buttons, three text inputs and their three wrapping input layouts as final fields. The three
 * label TextViews are only checked for presence, so the layout must still contain them for bind to
 * succeed. getRoot returns the LinearLayout root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorranor.belvinor.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendKeycode;

  @NonNull
  public final TextInputEditText editKeycode;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputLayout textInputLayoutKeycode;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  /**
   * Stores the references as given, without checking them. Only bind verifies beforehand that each
   * view exists.
   */
  public ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnSendKeycode,
      @NonNull TextInputEditText editKeycode, @NonNull TextInputEditText editPassword,
      @NonNull TextInputEditText editPhone, @NonNull TextInputLayout textInputLayoutKeycode,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSendKeycode = btnSendKeycode;
    this.editKeycode = editKeycode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.textInputLayoutKeycode = textInputLayoutKeycode;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPhone = textInputLayoutPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the explicit addView, so the
    // view passed to bind is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // When attachToParent is true, parent must be non-null or this branch throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The result type is inferred from the assignment. A view with this ID that is not a Button
      // fails with ClassCastException instead of reaching the missing-ID error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_send_keycode;
      Button btnSendKeycode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendKeycode == null) {
        break missingId;
      }

      id = R.id.edit_keycode;
      TextInputEditText editKeycode = ViewBindings.findChildViewById(rootView, id);
      if (editKeycode == null) {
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

      id = R.id.textInputLayout_keycode;
      TextInputLayout textInputLayoutKeycode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKeycode == null) {
        break missingId;
      }

      id = R.id.textInputLayout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_phone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      // This label and the two after it must exist for bind to return, but none of the three is
      // passed to the constructor or kept in a field.
      id = R.id.txt_label_keycode;
      TextView txtLabelKeycode = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelKeycode == null) {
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

      // The cast requires the layout root to be a LinearLayout. The argument order here must match
      // the constructor's parameter order, since several arguments share a type.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnConfirm, btnSendKeycode,
          editKeycode, editPassword, editPhone, textInputLayoutKeycode, textInputLayoutPassword,
          textInputLayoutPhone);
    }
    // id holds the first ID whose lookup returned null. If both edit_phone and txt_label_pwd are
    // absent, the message names edit_phone, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
