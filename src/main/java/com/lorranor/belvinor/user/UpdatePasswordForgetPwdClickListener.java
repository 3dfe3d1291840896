/*
 * Hands each debounced click on the password screen's forget-password button to
 * UpdatePasswordActivity.onViewClicked, which receives the view that was clicked.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdatePasswordForgetPwdClickListener extends DebouncingOnClickListener {
  public final UpdatePasswordActivity activity;

  public UpdatePasswordForgetPwdClickListener(UpdatePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
