/*
 * Hands each click on the password screen's confirm button, once debouncing accepts it, to
 * UpdatePasswordActivity.onViewClicked together with the clicked view.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdatePasswordConfirmClickListener extends DebouncingOnClickListener {
  public final UpdatePasswordActivity activity;

  public UpdatePasswordConfirmClickListener(UpdatePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
