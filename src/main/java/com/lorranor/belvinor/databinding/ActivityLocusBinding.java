/*
 * Binds the activity_locus layout, whose root is a LinearLayout, to typed fields for a top
 * TabLayout, three total TextViews and a ViewPager2. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already-inflated view straight to bind. bind
 * resolves every child by ID before it calls the constructor, so an instance exists only once all
 * five views have been found, and its fields never change afterwards.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class ActivityLocusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTop;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ViewPager2 viewPagerOrder;

  public ActivityLocusBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutTop,
      @NonNull TextView totalAmount, @NonNull TextView totalDistance, @NonNull TextView totalTime,
      @NonNull ViewPager2 viewPagerOrder) {
    this.rootView = rootView;
    this.tabLayoutTop = tabLayoutTop;
    this.totalAmount = totalAmount;
    this.totalDistance = totalDistance;
    this.totalTime = totalTime;
    this.viewPagerOrder = viewPagerOrder;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false so this call returns the layout's own root rather than the parent. Attaching is then
    // done by hand, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocusBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id always holds the
    // last ID tried, so the error below names the exact view that was missing.
    missingId: {
      id = R.id.tab_layout_top;
      TabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_distance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.view_pager_order;
      ViewPager2 viewPagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, and only after all five children were found.
      return new ActivityLocusBinding((LinearLayout) rootView, tabLayoutTop, totalAmount,
          totalDistance, totalTime, viewPagerOrder);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // total_time gives a message ending in id/total_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
