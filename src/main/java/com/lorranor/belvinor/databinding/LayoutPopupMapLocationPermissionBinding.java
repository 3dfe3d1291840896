/*
 * Wraps an inflated LinearLayout and keeps no child views, so bind only rejects a null root and
 * casts it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

public final class LayoutPopupMapLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPopupMapLocationPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMapLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMapLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself. Attaching is done below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_popup_map_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMapLocationPermissionBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this explicit check is what stops a null root, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with a ClassCastException.
    return new LayoutPopupMapLocationPermissionBinding((LinearLayout) rootView);
  }
}
