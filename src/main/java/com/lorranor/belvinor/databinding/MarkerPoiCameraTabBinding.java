/*
 * Inflates or binds marker_poi_camera_tab, a ConstraintLayout root that must contain ImageViews
 * img_poi_bg and img_poi_tab, checked in that order. The returned binding holds only the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class MarkerPoiCameraTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MarkerPoiCameraTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPoiCameraTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPoiCameraTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.marker_poi_camera_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPoiCameraTabBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; reports the first missing one.
    int id;
    missingId: {
      id = R.id.img_poi_bg;
      // These are the same two ids checked by MarkerPoiCameraTabCheckedBinding. bind tests only
      // the root type and these ids, so a view inflated from either layout passes here.
      ImageView imgPoiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiBg == null) {
        break missingId;
      }

      id = R.id.img_poi_tab;
      // Runs only after img_poi_bg was found. If both are absent, the message names img_poi_bg.
      ImageView imgPoiTab = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiTab == null) {
        break missingId;
      }

      return new MarkerPoiCameraTabBinding((ConstraintLayout) rootView);
    }
    // id still holds the id of the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
