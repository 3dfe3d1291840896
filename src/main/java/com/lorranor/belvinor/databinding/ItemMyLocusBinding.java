/*
 * Binds the item_my_locus layout, rooted in a CardView, to text views for a ride's start and end
 * addresses, time, duration, distance, average and fastest speed. inflate builds the view and
 * defers to bind, which casts the root first and then looks up the seven children in order. The
 * first child missing aborts with an exception naming it, so a constructed binding holds only
 * found views.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemMyLocusBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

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
   * Stores the card and seven text views unchanged. bind is the path that ensures none of them is
   * null.
   */
  public ItemMyLocusBinding(@NonNull CardView rootView, @NonNull TextView endAddress,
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
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. It must be non-null when attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocusBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root that is not a CardView fails with ClassCastException
    // before any missing-view check runs.
    CardView cardView = (CardView) rootView;
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Each null lookup breaks out with id set to that view's ID. Success returns from inside the
    // block.
    missingId: {
      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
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

      // Uses the card cast earlier rather than casting again at construction.
      return new ItemMyLocusBinding(cardView, endAddress, rideAvspeed, rideDistance,
          rideFastspeed, rideTime, startAddress, time);
    }
    // The last ID tried becomes a name such as one ending in id/ride_time inside the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
