/*
 * Resolves the map-layer picker content, a ConstraintLayout root with three option rows under the
 * suffixes motu, satellite and standard, into typed fields. Each row has a LinearLayout, an
 * ImageView and a TextView. inflate builds the tree from the layout resource and passes it to
 * bind, which checks nine ids in order. bind returns a binding that exposes the rows and their
 * images, and any missing id ends in a NullPointerException naming it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogMapLayersContentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers get the concrete root class. getRoot hands the same
   * object out as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLayersMotu;

  @NonNull
  public final ImageView imgLayersSatellite;

  @NonNull
  public final ImageView imgLayersStandard;

  @NonNull
  public final LinearLayout layoutLayersMotu;

  @NonNull
  public final LinearLayout layoutLayersSatellite;

  @NonNull
  public final LinearLayout layoutLayersStandard;

  public DialogMapLayersContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLayersMotu, @NonNull ImageView imgLayersSatellite,
      @NonNull ImageView imgLayersStandard, @NonNull LinearLayout layoutLayersMotu,
      @NonNull LinearLayout layoutLayersSatellite, @NonNull LinearLayout layoutLayersStandard) {
    this.rootView = rootView;
    this.imgLayersMotu = imgLayersMotu;
    this.imgLayersSatellite = imgLayersSatellite;
    this.imgLayersStandard = imgLayersStandard;
    this.layoutLayersMotu = layoutLayersMotu;
    this.layoutLayersSatellite = layoutLayersSatellite;
    this.layoutLayersStandard = layoutLayersStandard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapLayersContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapLayersContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done separately below.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_layers_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapLayersContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The first missing id in this order decides the error. If both img_layers_satellite and
    // txt_layers_motu were absent, the message names img_layers_satellite, because it is checked
    // earlier.
    missingId: {
      id = R.id.img_layers_motu;
      ImageView imgLayersMotu = ViewBindings.findChildViewById(rootView, id);
      if (imgLayersMotu == null) {
        break missingId;
      }

      id = R.id.img_layers_satellite;
      ImageView imgLayersSatellite = ViewBindings.findChildViewById(rootView, id);
      if (imgLayersSatellite == null) {
        break missingId;
      }

      id = R.id.img_layers_standard;
      ImageView imgLayersStandard = ViewBindings.findChildViewById(rootView, id);
      if (imgLayersStandard == null) {
        break missingId;
      }

      id = R.id.layout_layers_motu;
      LinearLayout layoutLayersMotu = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayersMotu == null) {
        break missingId;
      }

      id = R.id.layout_layers_satellit;
      LinearLayout layoutLayersSatellite = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayersSatellite == null) {
        break missingId;
      }

      id = R.id.layout_layers_standard;
      LinearLayout layoutLayersStandard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayersStandard == null) {
        break missingId;
      }

      // The three text labels are required as well: a layout without any one of them throws here.
      // The binding has no field for them, so callers that need them must find them from the root.
      id = R.id.txt_layers_motu;
      TextView txtLayersMotu = ViewBindings.findChildViewById(rootView, id);
      if (txtLayersMotu == null) {
        break missingId;
      }

      id = R.id.txt_layers_satellite;
      TextView txtLayersSatellite = ViewBindings.findChildViewById(rootView, id);
      if (txtLayersSatellite == null) {
        break missingId;
      }

      id = R.id.txt_layers_standard;
      TextView txtLayersStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtLayersStandard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogMapLayersContentBinding((ConstraintLayout) rootView, imgLayersMotu,
          imgLayersSatellite, imgLayersStandard, layoutLayersMotu, layoutLayersSatellite,
          layoutLayersStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
