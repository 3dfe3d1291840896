/*
 * Turns the activity_locus_run_detail layout into typed view references. inflate builds the tree,
 * and bind checks fifteen child IDs in a fixed order. Nine text views are kept as final fields:
 * the two addresses, four ride figures, the time, the note input and the publish view.
 * bottom_layout, img, img_qr, share, share_layout and tv_note must exist for bind to succeed, but
 * they are not stored. getRoot exposes the RelativeLayout root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityLocusRunDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final EditText etNote;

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

  @NonNull
  public final TextView tvPublish;

  /**
   * Parameters are positional, and eight of them are TextViews. Swapping two at a call site still
   * compiles but binds the wrong views. bind passes them in declaration order.
   */
  public ActivityLocusRunDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endAddress, @NonNull EditText etNote, @NonNull TextView rideAvspeed,
      @NonNull TextView rideDistance, @NonNull TextView rideFastspeed, @NonNull TextView rideTime,
      @NonNull TextView startAddress, @NonNull TextView time, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.endAddress = endAddress;
    this.etNote = etNote;
    this.rideAvspeed = rideAvspeed;
    this.rideDistance = rideDistance;
    this.rideFastspeed = rideFastspeed;
    this.rideTime = rideTime;
    this.startAddress = startAddress;
    this.time = time;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocusRunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocusRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the root, so
    // bind sees the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_locus_run_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocusRunDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // bottom_layout is a presence check only. It must be a RelativeLayout or the assignment
      // throws ClassCastException.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.et_note;
      // Any EditText subclass with this ID is accepted. A view of an unrelated type throws
      // ClassCastException instead of the missing-ID error.
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // img and, next, img_qr must be ImageViews present under the root; neither is kept.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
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

      // share and share_layout are required but not stored. share must be a TextView and
      // share_layout a LinearLayout.
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      // Each lookup returns the first matching view found under the root. If an ID such as time
      // appears more than once in the layout, only the first match is bound.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // tv_note is checked for presence only and is not passed to the constructor.
      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityLocusRunDetailBinding((RelativeLayout) rootView, endAddress, etNote,
          rideAvspeed, rideDistance, rideFastspeed, rideTime, startAddress, time, tvPublish);
    }
    // The message names the first missing ID in lookup order. For example, with both img and
    // tv_note absent it reports img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
