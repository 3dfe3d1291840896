/*
 * Debounced listener for the report screen's submit button that forwards each accepted click and
 * its view to ReportActivity.onViewClicked.
 */
package com.lorranor.belvinor.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReportSubmitClickListener extends DebouncingOnClickListener {
  public final ReportActivity activity;

  public ReportSubmitClickListener(ReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
