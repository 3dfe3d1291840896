/*
 * Turns the activity_me_setting layout into typed view references. inflate builds the tree and
 * hands its root to bind. bind checks sixteen child IDs in a fixed order and stores thirteen of
 * them: the logout button, four LinearLayout rows and eight TextViews. layout_item_language,
 * txt_item_clearCache and txt_language must exist for bind to succeed, but they are not kept.
 * getRoot exposes the LinearLayout root.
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

import com.lorranor.belvinor.R;

public final class ActivityMeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout layoutAccountSafe;

  @NonNull
  public final LinearLayout layoutItemPhone;

  @NonNull
  public final LinearLayout layoutItemPwd;

  @NonNull
  public final LinearLayout layoutItemWechat;

  @NonNull
  public final TextView txtItemCancelLogout;

  @NonNull
  public final TextView txtItemLogout;

  @NonNull
  public final TextView txtItemPrivacyPolicy;

  @NonNull
  public final TextView txtItemUserAgreement;

  @NonNull
  public final TextView txtLabelAccountSafe;

  @NonNull
  public final TextView txtNumberPhone;

  @NonNull
  public final TextView txtPasswordState;

  @NonNull
  public final TextView txtWechatState;

  /**
   * Arguments are positional, with four LinearLayouts and eight TextViews in a row. Swapping two
   * of the same type compiles but binds the wrong views. bind supplies them in declaration order,
   * and the constructor does no checking of its own.
   */
  public ActivityMeSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout layoutAccountSafe, @NonNull LinearLayout layoutItemPhone,
      @NonNull LinearLayout layoutItemPwd, @NonNull LinearLayout layoutItemWechat,
      @NonNull TextView txtItemCancelLogout, @NonNull TextView txtItemLogout,
      @NonNull TextView txtItemPrivacyPolicy, @NonNull TextView txtItemUserAgreement,
      @NonNull TextView txtLabelAccountSafe, @NonNull TextView txtNumberPhone,
      @NonNull TextView txtPasswordState, @NonNull TextView txtWechatState) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layoutAccountSafe = layoutAccountSafe;
    this.layoutItemPhone = layoutItemPhone;
    this.layoutItemPwd = layoutItemPwd;
    this.layoutItemWechat = layoutItemWechat;
    this.txtItemCancelLogout = txtItemCancelLogout;
    this.txtItemLogout = txtItemLogout;
    this.txtItemPrivacyPolicy = txtItemPrivacyPolicy;
    this.txtItemUserAgreement = txtItemUserAgreement;
    this.txtLabelAccountSafe = txtLabelAccountSafe;
    this.txtNumberPhone = txtNumberPhone;
    this.txtPasswordState = txtPasswordState;
    this.txtWechatState = txtWechatState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the root, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_me_setting, parent, false);
    // attachToParent true requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_logout;
      // A view with this ID that is not a Button throws ClassCastException at this assignment,
      // rather than falling through to the missing-ID error.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layout_account_safe;
      LinearLayout layoutAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSafe == null) {
        break missingId;
      }

      // The language row is required for bind to succeed but is not passed to the constructor.
      id = R.id.layout_item_language;
      LinearLayout layoutItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemLanguage == null) {
        break missingId;
      }

      id = R.id.layout_item_phone;
      LinearLayout layoutItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPhone == null) {
        break missingId;
      }

      id = R.id.layout_item_pwd;
      LinearLayout layoutItemPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPwd == null) {
        break missingId;
      }

      id = R.id.layout_item_wechat;
      LinearLayout layoutItemWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemWechat == null) {
        break missingId;
      }

      id = R.id.txt_item_cancelLogout;
      TextView txtItemCancelLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCancelLogout == null) {
        break missingId;
      }

      // txt_item_clearCache is checked for presence only, and no field keeps it.
      id = R.id.txt_item_clearCache;
      TextView txtItemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (txtItemClearCache == null) {
        break missingId;
      }

      id = R.id.txt_item_logout;
      TextView txtItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtItemLogout == null) {
        break missingId;
      }

      id = R.id.txt_item_privacy_policy;
      TextView txtItemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_item_user_agreement;
      TextView txtItemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUserAgreement == null) {
        break missingId;
      }

      id = R.id.txt_label_account_safe;
      TextView txtLabelAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelAccountSafe == null) {
        break missingId;
      }

      // txt_language is likewise checked but not stored. Removing it from the layout still makes
      // bind throw.
      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_numberPhone;
      TextView txtNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPhone == null) {
        break missingId;
      }

      id = R.id.txt_password_state;
      TextView txtPasswordState = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordState == null) {
        break missingId;
      }

      id = R.id.txt_wechat_state;
      TextView txtWechatState = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatState == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout. The argument order must follow
      // the constructor's parameters, since most share a type.
      return new ActivityMeSettingBinding((LinearLayout) rootView, btnLogout, layoutAccountSafe,
          layoutItemPhone, layoutItemPwd, layoutItemWechat, txtItemCancelLogout, txtItemLogout,
          txtItemPrivacyPolicy, txtItemUserAgreement, txtLabelAccountSafe, txtNumberPhone,
          txtPasswordState, txtWechatState);
    }
    // id holds the first ID whose lookup returned null. If both layout_item_language and
    // txt_language are missing, the message names layout_item_language, because it is looked up
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
