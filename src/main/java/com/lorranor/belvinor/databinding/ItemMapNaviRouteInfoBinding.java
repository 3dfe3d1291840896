/*
 * Binds the item_map_navi_route_info layout, rooted in a ConstraintLayout, to five text views for
 * a route label, length, time, traffic-light count and toll cost. inflate produces the view and
 * passes it to bind, and bind checks all five IDs in order before constructing. An instance
 * therefore never holds a null child, and any missing view aborts binding with its resource name
 * in the message.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemMapNaviRouteInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLightCount;

  @NonNull
  public final TextView txtRouteLabel;

  @NonNull
  public final TextView txtRouteLength;

  @NonNull
  public final TextView txtRouteTime;

  @NonNull
  public final TextView txtTollCost;

  /**
   * Fields are assigned in parameter order. Since all five children are TextViews, a swapped
   * argument would compile and still show data in the wrong view.
   */
  public ItemMapNaviRouteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLightCount, @NonNull TextView txtRouteLabel,
      @NonNull TextView txtRouteLength, @NonNull TextView txtRouteTime,
      @NonNull TextView txtTollCost) {
    this.rootView = rootView;
    this.txtLightCount = txtLightCount;
    this.txtRouteLabel = txtRouteLabel;
    this.txtRouteLength = txtRouteLength;
    this.txtRouteTime = txtRouteTime;
    this.txtTollCost = txtTollCost;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapNaviRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapNaviRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root. Adding it to the parent
    // happens next only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_map_navi_route_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapNaviRouteInfoBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Lookup order is light count, label, length, time, toll cost, and the first missing one
    // decides the reported ID.
    missingId: {
      id = R.id.txt_light_count;
      TextView txtLightCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLightCount == null) {
        break missingId;
      }

      id = R.id.txt_route_label;
      TextView txtRouteLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteLabel == null) {
        break missingId;
      }

      id = R.id.txt_route_length;
      TextView txtRouteLength = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteLength == null) {
        break missingId;
      }

      id = R.id.txt_route_time;
      TextView txtRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteTime == null) {
        break missingId;
      }

      id = R.id.txt_toll_cost;
      TextView txtTollCost = ViewBindings.findChildViewById(rootView, id);
      if (txtTollCost == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type, and a mismatch throws
      // ClassCastException.
      return new ItemMapNaviRouteInfoBinding((ConstraintLayout) rootView, txtLightCount,
          txtRouteLabel, txtRouteLength, txtRouteTime, txtTollCost);
    }
    // E.g. a missing toll cost view yields a message ending in id/txt_toll_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
