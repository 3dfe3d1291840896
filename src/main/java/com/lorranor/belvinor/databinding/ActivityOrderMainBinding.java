/*
 * Binds the order main layout: a LinearLayout holding a TabLayout and a ViewPager2, which bind
 * finds, checks and stores as fields so a caller gets both from one object. inflate builds the
 * tree and always routes it through bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class ActivityOrderMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set only through the constructor; bind passes the views it found, so both fields are non-null
   * on a binding built that way.
   */
  @NonNull
  public final TabLayout tablayoutType;

  @NonNull
  public final ViewPager2 viewPagerOrder;

  public ActivityOrderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutType, @NonNull ViewPager2 viewPagerOrder) {
    this.rootView = rootView;
    this.tablayoutType = tablayoutType;
    this.viewPagerOrder = viewPagerOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; id keeps the last one tried.
    int id;
    missingId: {
      // The tabs are checked before the pager, so when both are absent the error names
      // tablayout_type.
      id = R.id.tablayout_type;
      TabLayout tablayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutType == null) {
        break missingId;
      }

      id = R.id.view_pager_order;
      ViewPager2 viewPagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOrderMainBinding((LinearLayout) rootView, tablayoutType, viewPagerOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
