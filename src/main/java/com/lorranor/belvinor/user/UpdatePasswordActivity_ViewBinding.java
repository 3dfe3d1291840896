/*
 * Attaches an UpdatePasswordActivity to its layout: three password inputs and two buttons are
 * looked up under source and stored in the activity. The confirm and forget-password buttons get
 * debouncing listeners that call the activity's onViewClicked. Unbind, allowed once, nulls those
 * fields and removes both listeners.
 */
package com.lorranor.belvinor.user;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorranor.belvinor.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  public UpdatePasswordActivity target;

  /**
   * Kept only so unbind can still reach the confirm button and remove its listener after
   * target.btnConfirm is nulled.
   */
  public View confirmView;

  public View forgetPwdView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", TextInputEditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_newPassword, "field 'editNewPassword'", TextInputEditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirmPassword, "field 'editConfirmPassword'", TextInputEditText.class);
    // Throws if btn_confirm is absent or is not a Button, naming this description in the error.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new UpdatePasswordConfirmClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'btnForgetPwd' and method 'onViewClicked'");
    target.btnForgetPwd = Utils.castView(view, R.id.btn_forget_pwd, "field 'btnForgetPwd'", Button.class);
    forgetPwdView = view;
    view.setOnClickListener(new UpdatePasswordForgetPwdClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;
    target.btnConfirm = null;
    target.btnForgetPwd = null;

    // Listener removal comes last, and it works because confirmView and forgetPwdView stay set
    // until here.
    confirmView.setOnClickListener(null);
    confirmView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
