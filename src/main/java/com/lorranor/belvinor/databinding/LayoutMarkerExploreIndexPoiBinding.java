/*
 * Wraps an inflated ConstraintLayout and exposes its text view poi_index_text as poiIndexText.
 * bind first requires img_poi_bg, then poi_index_text, and throws a NullPointerException naming
 * the first one missing.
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

public final class LayoutMarkerExploreIndexPoiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set only through the constructor; bind passes the view it found under poi_index_text.
   */
  @NonNull
  public final TextView poiIndexText;

  public LayoutMarkerExploreIndexPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView poiIndexText) {
    this.rootView = rootView;
    this.poiIndexText = poiIndexText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerExploreIndexPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerExploreIndexPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout's own root.
    // The attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_explore_index_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerExploreIndexPoiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // img_poi_bg is checked first, so a layout missing both views reports img_poi_bg, even
      // though that image is not kept afterwards.
      id = R.id.img_poi_bg;
      ImageView imgPoiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPoiBg == null) {
        break missingId;
      }

      id = R.id.poi_index_text;
      TextView poiIndexText = ViewBindings.findChildViewById(rootView, id);
      if (poiIndexText == null) {
        break missingId;
      }

      // Reached only when both ids are found. A root of any type other than ConstraintLayout fails
      // this cast.
      return new LayoutMarkerExploreIndexPoiBinding((ConstraintLayout) rootView, poiIndexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
