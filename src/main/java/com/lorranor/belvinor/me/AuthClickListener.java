/*
 * Debounced click listener that hands each accepted click to a new ClickHandler, built with the
 * fixed value 7 and the activity given at construction.
 */
package com.lorranor.belvinor.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorranor.belvinor.base.ClickHandler;

public final class AuthClickListener extends DebouncingOnClickListener {
  public final MyAuthMerchantActivity activity;

  public AuthClickListener(MyAuthMerchantActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    // A fresh ClickHandler is made for every accepted click, so nothing carries over from one
    // click to the next.
    new ClickHandler(7, activity).onClick(view);
  }
}
