/*
 * Binds the track list variant layout activity_track_list_to_jalvenor, whose root is a
 * LinearLayout, to its RecyclerView and SmartRefreshLayout. inflate builds the tree and passes it
 * to bind. bind checks three ids in order and exposes two of them.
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

public final class ActivityTrackListToJalvenorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTrack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityTrackListToJalvenorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTrack, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerTrack = recyclerTrack;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackListToJalvenorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackListToJalvenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_track_list_to_jalvenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackListToJalvenorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // recycler_track and refresh_layout are the same R.id constants used by the track list
      // binding. bind searches only beneath the rootView it is given, so each layout resolves its
      // own views.
      id = R.id.recycler_track;
      RecyclerView recyclerTrack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // txt_vip_time must exist in the layout even though the binding keeps no reference to it.
      // Callers that need this view must look it up again from getRoot.
      id = R.id.txt_vip_time;
      TextView txtVipTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTime == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityTrackListToJalvenorBinding((LinearLayout) rootView, recyclerTrack,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
