/*
 * Routes clicks on the registration screen's keycode image to RegisterActivity.onDebouncedClick,
 * after the debouncing base class drops quick repeats.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegisterImgKeycodeClickListener extends DebouncingOnClickListener {
  public final RegisterActivity activity;

  public RegisterImgKeycodeClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onDebouncedClick(view);
  }
}
