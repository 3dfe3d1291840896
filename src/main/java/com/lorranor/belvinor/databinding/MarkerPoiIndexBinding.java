/*
 * Inflates or wraps the marker_poi_index layout and returns a binding only if the layout holds an
 * img_poi_bg ImageView and a txt_marker_index TextView. Both inflate overloads end in bind, which
 * checks for those views and casts the root to ConstraintLayout. The binding keeps only that root,
 * which getRoot returns.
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

public final class MarkerPoiIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MarkerPoiIndexBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPoiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPoiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from the parent without attaching it. Attaching happens below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.marker_poi_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPoiIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for.
    // For example, a missing txt_marker_index makes the exception name txt_marker_index, not
    // img_poi_bg.
    missingId: {
      id = R.id.img_poi_bg;
      ImageView imgPoiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiBg == null) {
        break missingId;
      }

      id = R.id.txt_marker_index;
      TextView txtMarkerIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkerIndex == null) {
        break missingId;
      }

      return new MarkerPoiIndexBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
