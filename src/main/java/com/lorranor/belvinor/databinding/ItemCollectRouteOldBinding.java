/*
 * Binds item_collect_route_old, a CardView row. bind checks eight children in order, a navigation
 * text, a share image and six texts, and throws naming the first one missing. The binding keeps
 * only the CardView root, so the checks guard the layout and callers fetch the children from
 * getRoot themselves.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCollectRouteOldBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemCollectRouteOldBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRouteOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRouteOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card itself; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_route_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRouteOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go_navi;
      TextView btnGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNavi == null) {
        break missingId;
      }

      // The cast runs after btn_go_navi is found and before the other lookups, so a root that is
      // not a CardView throws ClassCastException only when that first child exists.
      CardView parentView = (CardView) rootView;

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_end_add;
      TextView txtEndAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAdd == null) {
        break missingId;
      }

      id = R.id.txt_end_name;
      TextView txtEndName = ViewBindings.findChildViewById(rootView, id);
      if (txtEndName == null) {
        break missingId;
      }

      // For example, if txt_id is missing while the five earlier ids were found, id equals
      // R.id.txt_id at the break and the message names it.
      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_start_add;
      TextView txtStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAdd == null) {
        break missingId;
      }

      id = R.id.txt_start_name;
      TextView txtStartName = ViewBindings.findChildViewById(rootView, id);
      if (txtStartName == null) {
        break missingId;
      }

      // Only the root cast above is stored; none of the eight views found goes into the binding.
      return new ItemCollectRouteOldBinding(parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
