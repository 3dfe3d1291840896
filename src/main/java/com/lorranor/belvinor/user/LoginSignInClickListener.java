/*
 * Forwards accepted, debounced clicks on the login screen's sign-in button to
 * LoginActivity.onDebouncedClick, passing the clicked view unchanged.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginSignInClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginSignInClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onDebouncedClick(view);
  }
}
