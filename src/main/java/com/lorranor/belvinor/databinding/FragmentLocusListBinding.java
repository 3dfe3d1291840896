/*
 * Binds the fragment_locus_list layout, rooted in a LinearLayout, to a RecyclerView and a
 * SmartRefreshLayout. inflate creates the view tree and passes it to bind. bind confirms both
 * children exist and then constructs the binding, so a caller holding an instance can use both
 * fields without null checks.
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

public final class FragmentLocusListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLocus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes views already found by bind and keeps them unchanged.
   */
  public FragmentLocusListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLocus, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerLocus = recyclerLocus;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. The view is added to it
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_locus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocusListBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // recycler_locus is checked before refresh_layout, so a layout missing both reports
    // recycler_locus.
    missingId: {
      id = R.id.recycler_locus;
      RecyclerView recyclerLocus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocus == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout root type, and a different root fails with
      // ClassCastException.
      return new FragmentLocusListBinding((LinearLayout) rootView, recyclerLocus, refreshLayout);
    }
    // Reports the missing child by resource name, e.g. one ending in id/refresh_layout, through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
