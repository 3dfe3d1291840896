/*
 * Binds R.layout.activity_pageguide: inflate builds the tree, then bind requires an androidx
 * ViewPager, a Button and a LinearLayout by ID before wrapping the RelativeLayout root. Only the
 * root is stored; the first missing ID becomes the NullPointerException message.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorranor.belvinor.R;

public final class ActivityPageguideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityPageguideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind casts; attaching by
    // hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pageguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout passes the child checks but throws ClassCastException at
   * the cast.
   */
  @NonNull
  public static ActivityPageguideBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.aio_viewpager;
      ViewPager aioViewpager = ViewBindings.findChildViewById(rootView, id);
      if (aioViewpager == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      return new ActivityPageguideBinding((RelativeLayout) rootView);
    }
    // e.g. with aio_viewpager and btn_start present but ll_dots absent, the message ends in
    // id/ll_dots.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
