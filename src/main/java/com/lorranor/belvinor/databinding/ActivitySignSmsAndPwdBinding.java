/*
 * Gives typed access to the sign-in form of the activity_sign_sms_and_pwd layout. This covers the
 * phone, SMS code and password inputs, the buttons that submit or switch between them, the privacy
 * checkbox and its text, the send-code text, and the wechatSignInLayout area. inflate creates the
 * tree and passes it to bind. bind looks up fifteen ids in a fixed order, keeps thirteen of those
 * views plus the LinearLayout root, and throws naming the first id that is absent. Fields are
 * final and set only by the constructor.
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

public final class ActivitySignSmsAndPwdBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button forgetPwdButton;

  @NonNull
  public final Button smsVerifySwitchPwdButton;

  @NonNull
  public final Button submitPasswordButton;

  @NonNull
  public final Button submitVerifyCodeButton;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final LinearLayout smsCodeLayout;

  @NonNull
  public final LinearLayout wechatSignInLayout;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView sendCodeText;

  public ActivitySignSmsAndPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgetPwdButton, @NonNull Button smsVerifySwitchPwdButton,
      @NonNull Button submitPasswordButton, @NonNull Button submitVerifyCodeButton,
      @NonNull CheckBox privacyCheckBox, @NonNull TextInputEditText passwordEdit,
      @NonNull EditText phoneEdit, @NonNull EditText verifyCodeEdit,
      @NonNull TextInputLayout passwordInputLayout, @NonNull LinearLayout smsCodeLayout,
      @NonNull LinearLayout wechatSignInLayout, @NonNull TextView privacyText,
      @NonNull TextView sendCodeText) {
    this.rootView = rootView;
    this.forgetPwdButton = forgetPwdButton;
    this.smsVerifySwitchPwdButton = smsVerifySwitchPwdButton;
    this.submitPasswordButton = submitPasswordButton;
    this.submitVerifyCodeButton = submitVerifyCodeButton;
    this.privacyCheckBox = privacyCheckBox;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.passwordInputLayout = passwordInputLayout;
    this.smsCodeLayout = smsCodeLayout;
    this.wechatSignInLayout = wechatSignInLayout;
    this.privacyText = privacyText;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSmsAndPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSmsAndPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_sign_sms_and_pwd, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSmsAndPwdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_forget_pwd;
      Button forgetPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdButton == null) {
        break missingId;
      }

      id = R.id.btn_sms_verify_switch_pwd;
      Button smsVerifySwitchPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifySwitchPwdButton == null) {
        break missingId;
      }

      id = R.id.btn_submit_password;
      Button submitPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPasswordButton == null) {
        break missingId;
      }

      id = R.id.btn_submit_verify_code;
      Button submitVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (submitVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy;
      CheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.edit_password;
      // The lookup result is assigned to a TextInputEditText. The view with this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.inputLayout_password;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout smsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLayout == null) {
        break missingId;
      }

      // Checked for presence but not stored, as is txt_send_code_countdown below. Removing either
      // id from the layout makes bind throw.
      id = R.id.layout_submit;
      FrameLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.layout_wechat_signIn;
      LinearLayout wechatSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatSignInLayout == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.txt_send_code;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.txt_send_code_countdown;
      TextView txtSendCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCodeCountdown == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. Several parameters share a type (four
      // Buttons, two EditTexts, two TextViews, three LinearLayouts counting the root), so
      // reordering the arguments would still compile yet bind the wrong views.
      return new ActivitySignSmsAndPwdBinding((LinearLayout) rootView, forgetPwdButton,
          smsVerifySwitchPwdButton, submitPasswordButton, submitVerifyCodeButton, privacyCheckBox,
          passwordEdit, phoneEdit, verifyCodeEdit, passwordInputLayout, smsCodeLayout,
          wechatSignInLayout, privacyText, sendCodeText);
    }
    // For example, a layout without edit_verify_code leaves id at R.id.edit_verify_code, and the
    // message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
