/*
 * Sends clicks on the registration send-keycode button through debouncing and on to
 * RegisterActivity.onDebouncedClick, handing over the clicked view.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RegisterSendKeycodeClickListener extends DebouncingOnClickListener {
  public final RegisterActivity activity;

  public RegisterSendKeycodeClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onDebouncedClick(view);
  }
}
