/*
 * Holds typed references to the views of the activity_aimless layout: a close button, a map view
 * from the bundled map library and a speed text, under a ConstraintLayout root. Both inflate
 * methods end in bind, which finds each child by ID and builds the binding only when all three are
 * present. Finding the map view does not start it, so its lifecycle calls are left to the caller.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lorranor.belvinor.R;

public final class ActivityAimlessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView speedText;

  public ActivityAimlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull MapView mapView, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mapView = mapView;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when asked, and the same root
    // object is always what bind receives.
    View root = inflater.inflate(R.layout.activity_aimless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimlessBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id holding the failing ID, so the message after the block
    // names the first view not found.
    missingId: {
      id = R.id.btn_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // The root is cast here, after all three lookups, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ActivityAimlessBinding((ConstraintLayout) rootView, closeButton,
          mapView, speedText);
    }
    // For example, a layout without tv_speed produces a message ending in its package:id/tv_speed
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
