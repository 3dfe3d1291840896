/*
 * Forwards clicks on the login screen's forget-password button, once the debouncing base class
 * accepts them, to LoginActivity.onDebouncedClick with the clicked view.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginForgetPwdClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginForgetPwdClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onDebouncedClick(view);
  }
}
