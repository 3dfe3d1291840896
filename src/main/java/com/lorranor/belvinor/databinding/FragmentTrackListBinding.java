/*
 * Binds the track list layout: a LinearLayout root holding a RecyclerView for tracks and a
 * SmartRefreshLayout. inflate builds the view detached, adds it to parent only on request, and
 * passes it to bind. bind looks up both children by id in a fixed order and either returns a
 * binding with all three references or throws on the first gap.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the 'fragment_track_list.xml' layout file.
 */
public final class FragmentTrackListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerTrack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentTrackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTrack, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootView;
    this.recyclerTrack = recyclerTrack;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackListBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // recycler_track is checked before refresh_layout, so a layout missing both reports
      // recycler_track.
      id = R.id.recycler_track;
      RecyclerView recyclerTrack = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrack == null) {
        break missingId;
      }

      // If the list is found but this lookup fails, id now holds R.id.refresh_layout and the
      // exception message names that id.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTrackListBinding((LinearLayout) rootView, recyclerTrack, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
