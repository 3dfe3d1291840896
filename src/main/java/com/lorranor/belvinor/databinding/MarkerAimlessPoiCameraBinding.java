/*
 * Binds marker_aimless_poi_camera: a ConstraintLayout whose tree must contain a background image,
 * a tab image and a text view. Only the root is kept. bind verifies the three ids in order and
 * throws NullPointerException naming the first one it cannot find.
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

public final class MarkerAimlessPoiCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored, so the two images and the text must be reached through getRoot.
   */
  public MarkerAimlessPoiCameraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerAimlessPoiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerAimlessPoiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.marker_aimless_poi_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerAimlessPoiCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order img_poi_bg, img_poi_tab, poi_text; the first absent one is the one
    // reported.
    missingId: {
      id = R.id.img_poi_bg;
      ImageView imgPoiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiBg == null) {
        break missingId;
      }

      id = R.id.img_poi_tab;
      ImageView imgPoiTab = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiTab == null) {
        break missingId;
      }

      id = R.id.poi_text;
      TextView poiText = ViewBindings.findChildViewById(rootView, id);
      if (poiText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all three
      // children were found.
      return new MarkerAimlessPoiCameraBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
