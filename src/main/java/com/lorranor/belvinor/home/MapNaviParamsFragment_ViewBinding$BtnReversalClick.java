/*
 * Debounced click listener for the reversal button that passes the clicked view on to the
 * fragment's shared onViewClicked handler.
 */
package com.lorranor.belvinor.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MapNaviParamsFragment_ViewBinding$BtnReversalClick extends DebouncingOnClickListener {
  public final MapNaviParamsFragment fragment;

  public MapNaviParamsFragment_ViewBinding$BtnReversalClick(MapNaviParamsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // Passing the view lets onViewClicked tell which control fired.
    fragment.onViewClicked(view);
  }
}
