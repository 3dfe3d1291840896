/*
 * Binds the activity_locus_detail layout, rooted in a RelativeLayout, to typed fields for a ride's
 * start and end addresses, time, distance, average and fastest speed, an editable note, a share
 * image with its text, an info frame and a publish label. inflate always goes through bind, which
 * checks fourteen child IDs in a fixed order and only then builds the instance. Every field of a
 * binding therefore refers to a view found under the given root. bind also demands bottom_layout
 * and tv_note, and those two are reached only through the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityLocusDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView endAddress;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final FrameLayout layoutInfo;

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
    public final TextView publishTextView;
    @NonNull
    public final TextView shareTextView;

    /**
     * Takes the root and twelve child views in a fixed order that bind must match. Several
     * parameters share the TextView type, so swapping two of them would compile and then fill the
     * wrong fields.
     */
    public ActivityLocusDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView endAddress,
            @NonNull EditText etNote, @NonNull ImageView imgShare, @NonNull FrameLayout layoutInfo,
            @NonNull TextView rideAvspeed, @NonNull TextView rideDistance, @NonNull TextView rideFastspeed,
            @NonNull TextView rideTime, @NonNull TextView startAddress, @NonNull TextView time,
            @NonNull TextView publishTextView,@NonNull TextView shareTextView) {
        this.rootView = rootView;
        this.endAddress = endAddress;
        this.etNote = etNote;
        this.imgShare = imgShare;
        this.layoutInfo = layoutInfo;
        this.rideAvspeed = rideAvspeed;
        this.rideDistance = rideDistance;
        this.rideFastspeed = rideFastspeed;
        this.rideTime = rideTime;
        this.startAddress = startAddress;
        this.time = time;
        this.publishTextView = publishTextView;
        this.shareTextView = shareTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocusDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying the parent lets the inflater build layout params for the root, while attach
        // stays false so the returned view is the layout root and not the parent. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_locus_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocusDetailBinding bind(@NonNull View rootView) {
        // Required child views are looked up in order; the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found. Success returns from inside the block, so control reaches the code after it only
        // on failure.
        missingId: {
            // This check comes first, so a layout missing both bottom_layout and a later view is
            // reported as missing bottom_layout.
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
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.layout_info;
            FrameLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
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

            // The presence of tv_note is required for bind to succeed.
            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // publishTextView is filled from the tv_publish ID.
            id = R.id.tv_publish;
            TextView publishTextView = ViewBindings.findChildViewById(rootView, id);
            if (publishTextView == null) {
                break missingId;
            }

            // shareTextView is filled from the txt_share ID, not from an ID matching its field
            // name.
            id = R.id.txt_share;
            TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
            if (shareTextView == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Argument order must follow the constructor
            // exactly, since most of the arguments are TextViews.
            return new ActivityLocusDetailBinding((RelativeLayout) rootView, endAddress, etNote,
                    imgShare, layoutInfo, rideAvspeed, rideDistance, rideFastspeed, rideTime, startAddress,
                    time, publishTextView,shareTextView);
        }
        // Builds a message such as one ending in id/txt_share from the last ID tried. It is thrown
        // as a NullPointerException rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
