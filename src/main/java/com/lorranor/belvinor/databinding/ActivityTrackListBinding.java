/*
 * Binds the track list layout, whose root is a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout that wraps the refresh gesture, and three summary text views. inflate builds
 * the tree from activity_track_list and passes it to bind. bind checks five child ids in a fixed
 * order and throws at the first one that is absent. Every id it checks is also exposed as a field.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrackListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTrack;

  /**
   * refreshLayout is a SmartRefreshLayout from the scwang refresh library. It is typed as that
   * class, so its refresh listener methods can be called directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalTime;

  /**
   * The constructor stores its arguments without any checks; only bind ensures that each view is
   * non-null and comes from the root's tree.
   */
  public ActivityTrackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTrack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView totalAmount, @NonNull TextView totalDistance, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.recyclerTrack = recyclerTrack;
    this.refreshLayout = refreshLayout;
    this.totalAmount = totalAmount;
    this.totalDistance = totalDistance;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached here. attachToParent true requires
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.recycler_track;
      RecyclerView recyclerTrack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrack == null) {
        break missingId;
      }

      // Lookups run in field order. If recycler_track and refresh_layout are both missing, the
      // message names recycler_track, because the first break skips all later lookups.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_distance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The three TextViews are passed positionally after the recycler and the refresh layout.
      // Reordering them would still compile but would swap totalAmount, totalDistance and
      // totalTime. The cast requires a LinearLayout root.
      return new ActivityTrackListBinding((LinearLayout) rootView, recyclerTrack, refreshLayout,
          totalAmount, totalDistance, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
