/*
 * Routes each click on the phone screen's send-keycode button that survives debouncing to
 * UpdatePhoneActivity.onViewClicked, along with the clicked view.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdatePhoneSendKeycodeClickListener extends DebouncingOnClickListener {
  public final UpdatePhoneActivity activity;

  public UpdatePhoneSendKeycodeClickListener(UpdatePhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
