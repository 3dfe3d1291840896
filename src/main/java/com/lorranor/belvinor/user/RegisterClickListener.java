/*
 * Passes each debounced click on the registration screen's register button to
 * RegisterActivity.onDebouncedClick, with the clicked view as argument.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegisterClickListener extends DebouncingOnClickListener {
  public final RegisterActivity activity;

  public RegisterClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onDebouncedClick(view);
  }
}
