/*
 * Wraps the row layout item_feedback_track_to_jalvenor so callers get its six text views as typed,
 * non-null fields instead of looking each one up by id. Both inflate overloads lead into bind,
 * which walks the required child ids in a fixed order. It either builds the binding or throws,
 * naming the first id it could not find. The root must be a LinearLayout, and bind also demands
 * the start and end images even though no field holds them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Instances are immutable: every field is set once in the constructor and points at a view inside
 * the inflated hierarchy.
 */
public final class ItemFeedbackTrackToJalvenorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView rideDistance;

  @NonNull
  public final TextView rideTime;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtState;

  public ItemFeedbackTrackToJalvenorBinding(@NonNull LinearLayout root,
      @NonNull TextView endAddress, @NonNull TextView rideDistance, @NonNull TextView rideTime,
      @NonNull TextView startAddress, @NonNull TextView time, @NonNull TextView txtState) {
    this.root = root;
    this.endAddress = endAddress;
    this.rideDistance = rideDistance;
    this.rideTime = rideTime;
    this.startAddress = startAddress;
    this.time = time;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemFeedbackTrackToJalvenorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTrackToJalvenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_track_to_jalvenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTrackToJalvenorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in this order. With end_address present and img_end absent, id still holds
    // R.id.img_end at the break, and the message names that view.
    missingId: {
      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.ride_distance;
      TextView rideDistance = ViewBindings.findChildViewById(rootView, id);
      if (rideDistance == null) {
        break missingId;
      }

      id = R.id.ride_time;
      TextView rideTime = ViewBindings.findChildViewById(rootView, id);
      if (rideTime == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // this throw ClassCastException.
      return new ItemFeedbackTrackToJalvenorBinding((LinearLayout) rootView, endAddress,
          rideDistance, rideTime, startAddress, time, txtState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
