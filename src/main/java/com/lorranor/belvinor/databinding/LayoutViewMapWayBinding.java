/*
 * Inflates or binds layout_view_map_way under a ConstraintLayout root. It requires an ImageView
 * img_bubble_midd and a TextView txt_marker_val, checked in that order, before returning a binding
 * over the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutViewMapWayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutViewMapWayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewMapWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewMapWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_view_map_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewMapWayBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; reports the first missing one.
    int id;
    missingId: {
      id = R.id.img_bubble_midd;
      // The local is named imgBubbMidd, but the error message comes from the id's resource name,
      // so a failure here reports img_bubble_midd.
      ImageView imgBubbMidd = ViewBindings.findChildViewById(rootView, id);
      if (imgBubbMidd == null) {
        break missingId;
      }

      id = R.id.txt_marker_val;
      // Reached only if img_bubble_midd was found. A view with this id that is not a TextView
      // throws ClassCastException instead.
      TextView txtMarkerVal = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkerVal == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutViewMapWayBinding((ConstraintLayout) rootView);
    }
    // id holds whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
