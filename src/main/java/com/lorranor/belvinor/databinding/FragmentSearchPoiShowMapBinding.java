/*
 * Gives typed access to the show-map POI layout, a ConstraintLayout root holding one RecyclerView.
 * inflate creates the layout without attaching it, optionally adds it to the given parent, and
 * then runs bind, which finds the list or throws.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * A view binding class for the 'fragment_search_poi_show_map.xml' layout file.
 */
public final class FragmentSearchPoiShowMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewPoi;

  public FragmentSearchPoiShowMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPoi) {
    this.rootLayout = rootView;
    this.recyclerViewPoi = recyclerViewPoi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSearchPoiShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPoiShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build the root's layout params
    // from parent, which is why parent is passed even when attaching is not wanted.
    View root = inflater.inflate(R.layout.fragment_search_poi_show_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPoiShowMapBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView_poi;
      RecyclerView recyclerViewPoi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPoi == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the ConstraintLayout root of this layout; any
      // other root type throws ClassCastException.
      return new FragmentSearchPoiShowMapBinding((ConstraintLayout) rootView, recyclerViewPoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
