/*
 * Turns the activity_map_setpoint_poi layout into a binding that keeps only the ConstraintLayout
 * root and the view_bg_bottom view. bind checks five child IDs in order. The confirm button, the
 * position icon and the two position labels must be present, but they are not stored. inflate
 * builds the tree and passes its root to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityMapSetpointPoiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID is accepted. Widget-specific methods
   * need a cast by the caller.
   */
  @NonNull
  public final View viewBgBottom;

  public ActivityMapSetpointPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewBgBottom) {
    this.rootView = rootView;
    this.viewBgBottom = viewBgBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSetpointPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSetpointPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching, so the
    // returned root is the inflated view.
    View root = inflater.inflate(R.layout.activity_map_setpoint_poi, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSetpointPoiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This button and the icon and two text views after it are checked for type and presence
      // only. A wrong type throws ClassCastException, and a missing one ends in the error below.
      id = R.id.btn_confirm_position;
      Button btnConfirmPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPosition == null) {
        break missingId;
      }

      id = R.id.img_ic_position;
      ImageView imgIcPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgIcPosition == null) {
        break missingId;
      }

      id = R.id.txt_label_position;
      TextView txtLabelPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelPosition == null) {
        break missingId;
      }

      id = R.id.txt_position_address;
      TextView txtPositionAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionAddress == null) {
        break missingId;
      }

      id = R.id.view_bg_bottom;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // type mismatch.
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new ActivityMapSetpointPoiBinding((ConstraintLayout) rootView, viewBgBottom);
    }
    // id holds the first ID that was not found. For example, if img_ic_position and view_bg_bottom
    // are both absent, the message reports img_ic_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
