/*
 * Wraps an inflated ConstraintLayout and exposes two of its children: the image under img_poi as
 * poiImage and the text view poi_text as poiText. bind checks four ids in order: img_poi,
 * img_poi_bg, img_poi_horn, then poi_text. It throws on the first one absent, so all four must
 * exist even though only two are kept.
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

public final class LayoutMarkerAimlessPoiCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under img_poi. The field name differs from the id, and only bind connects
   * the two.
   */
  @NonNull
  public final ImageView poiImage;

  /**
   * Holds the view found under poi_text.
   */
  @NonNull
  public final TextView poiText;

  public LayoutMarkerAimlessPoiCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView poiImage, @NonNull TextView poiText) {
    this.rootView = rootView;
    this.poiImage = poiImage;
    this.poiText = poiText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerAimlessPoiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerAimlessPoiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching. The attach below runs only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_marker_aimless_poi_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerAimlessPoiCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_poi;
      ImageView imgPoi = ViewBindings.findChildViewById(rootView, id);
      if (imgPoi == null) {
        break missingId;
      }

      // img_poi_bg and img_poi_horn must be present for bind to succeed, but they are not passed
      // to the constructor.
      id = R.id.img_poi_bg;
      ImageView imgPoiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiBg == null) {
        break missingId;
      }

      id = R.id.img_poi_horn;
      ImageView imgPoiHorn = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiHorn == null) {
        break missingId;
      }

      id = R.id.poi_text;
      TextView poiText = ViewBindings.findChildViewById(rootView, id);
      if (poiText == null) {
        break missingId;
      }

      // Argument order matches the constructor: root, then the img_poi image, then the text view.
      // The root must be a ConstraintLayout or the cast throws.
      return new LayoutMarkerAimlessPoiCameraBinding((ConstraintLayout) rootView, imgPoi, poiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
