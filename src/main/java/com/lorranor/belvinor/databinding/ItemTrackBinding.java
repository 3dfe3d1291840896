/*
 * Wraps the item_track layout in a typed holder whose public fields give direct access to seven
 * TextViews under a LinearLayout root. Both inflate overloads build the tree from
 * R.layout.item_track and hand it to bind. Bind looks up nine child ids in a fixed order and fails
 * on the first absent one. The img_end and img_start images must exist for bind to succeed, but
 * they are not kept as fields.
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

public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView rideAvspeed;

  @NonNull
  public final TextView rideDistance;

  @NonNull
  public final TextView rideFastspeed;

  @NonNull
  public final TextView rideTime;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView time;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found under rootView.
   */
  public ItemTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView endAddress,
      @NonNull TextView rideAvspeed, @NonNull TextView rideDistance,
      @NonNull TextView rideFastspeed, @NonNull TextView rideTime, @NonNull TextView startAddress,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.endAddress = endAddress;
    this.rideAvspeed = rideAvspeed;
    this.rideDistance = rideDistance;
    this.rideFastspeed = rideFastspeed;
    this.rideTime = rideTime;
    this.startAddress = startAddress;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false resolves the root's layout parameters
    // from parent. Attaching is left to the next step, so the same bind call runs in both cases.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null breaks out, so only one missing view is
    // reported. If end_address and img_end are found but img_start is not, id still holds
    // R.id.img_start and the message ends with that view's resource name.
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

      id = R.id.ride_avspeed;
      TextView rideAvspeed = ViewBindings.findChildViewById(rootView, id);
      if (rideAvspeed == null) {
        break missingId;
      }

      id = R.id.ride_distance;
      TextView rideDistance = ViewBindings.findChildViewById(rootView, id);
      if (rideDistance == null) {
        break missingId;
      }

      id = R.id.ride_fastspeed;
      TextView rideFastspeed = ViewBindings.findChildViewById(rootView, id);
      if (rideFastspeed == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemTrackBinding((LinearLayout) rootView, endAddress, rideAvspeed, rideDistance,
          rideFastspeed, rideTime, startAddress, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
