/*
 * Inflates or wraps the pop_poi_marker_detail layout and returns a binding only after finding ten
 * required child views. These are three LinearLayouts, one HorizontalScrollView and six TextViews,
 * checked in a fixed order. Both inflate overloads end in bind, which casts the root to
 * ConstraintLayout once every lookup has passed. The binding holds only that root, so the
 * individual views are reached from getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Instances come from the static inflate and bind methods, which run the view checks. Calling the
 * public constructor directly skips them.
 */
public final class PopPoiMarkerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopPoiMarkerDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPoiMarkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPoiMarkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root. attachToParent decides whether
    // the addView below runs, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.pop_poi_marker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPoiMarkerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id left on that lookup. For example, if
    // tv_phone and tv_phone_layout are both missing, the exception names tv_phone, because it is
    // checked first.
    missingId: {
      id = R.id.layout_go_here;
      LinearLayout layoutGoHere = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoHere == null) {
        break missingId;
      }

      id = R.id.layout_scope;
      LinearLayout layoutScope = ViewBindings.findChildViewById(rootView, id);
      if (layoutScope == null) {
        break missingId;
      }

      // sv_layout_scope is checked after layout_scope, so both must be present. The lookup
      // searches the whole view tree below the root, not only its direct children.
      id = R.id.sv_layout_scope;
      HorizontalScrollView svLayoutScope = ViewBindings.findChildViewById(rootView, id);
      if (svLayoutScope == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_scope;
      TextView tvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_layout;
      LinearLayout tvPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLayout == null) {
        break missingId;
      }

      // This runs only when all ten views exist. A root of a different type throws
      // ClassCastException here, not the missing-view exception.
      return new PopPoiMarkerDetailBinding((ConstraintLayout) rootView);
    }
    // The resource name, not the integer id, goes into the message, so a failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
