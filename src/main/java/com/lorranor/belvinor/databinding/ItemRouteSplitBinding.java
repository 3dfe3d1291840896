/*
 * Wraps the item_route_split layout in typed references for its two buttons, the map image and six
 * text views, all under a ConstraintLayout root. inflate builds the tree and hands it to bind.
 * bind looks up twelve ids in a fixed order and throws on the first one that is absent. img_end,
 * img_label_circle and img_start are required by that check but are not passed to the constructor,
 * so the instance keeps nine views besides the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemRouteSplitBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoAmapApp;

  @NonNull
  public final Button btnNaviAmapApp;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final TextView txtEndName;

  @NonNull
  public final TextView txtRouteIndex;

  @NonNull
  public final TextView txtStartName;

  @NonNull
  public final TextView txtWayCount;

  @NonNull
  public final TextView txtWayEnd;

  @NonNull
  public final TextView txtWayStart;

  /**
   * Stores the views as given without checking them; bind confirms that every argument is non-null
   * before calling this.
   */
  public ItemRouteSplitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoAmapApp,
      @NonNull Button btnNaviAmapApp, @NonNull ImageView imgMap, @NonNull TextView txtEndName,
      @NonNull TextView txtRouteIndex, @NonNull TextView txtStartName, @NonNull TextView txtWayCount,
      @NonNull TextView txtWayEnd, @NonNull TextView txtWayStart) {
    this.rootView = rootView;
    this.btnGoAmapApp = btnGoAmapApp;
    this.btnNaviAmapApp = btnNaviAmapApp;
    this.imgMap = imgMap;
    this.txtEndName = txtEndName;
    this.txtRouteIndex = txtRouteIndex;
    this.txtStartName = txtStartName;
    this.txtWayCount = txtWayCount;
    this.txtWayEnd = txtWayEnd;
    this.txtWayStart = txtWayStart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root rather than parent; parent still
    // shapes the layout params, and addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_route_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteSplitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written; e.g. if btn_navi_amap_app and img_map are both absent, the
    // exception names btn_navi_amap_app, since the block is left at the first null.
    missingId: {
      id = R.id.btn_go_amap_app;
      Button btnGoAmapApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAmapApp == null) {
        break missingId;
      }

      id = R.id.btn_navi_amap_app;
      Button btnNaviAmapApp = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviAmapApp == null) {
        break missingId;
      }

      // img_end is checked only for presence and is not kept in the binding.
      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_label_circle;
      ImageView imgLabelCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelCircle == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.txt_end_name;
      TextView txtEndName = ViewBindings.findChildViewById(rootView, id);
      if (txtEndName == null) {
        break missingId;
      }

      id = R.id.txt_route_index;
      TextView txtRouteIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteIndex == null) {
        break missingId;
      }

      id = R.id.txt_start_name;
      TextView txtStartName = ViewBindings.findChildViewById(rootView, id);
      if (txtStartName == null) {
        break missingId;
      }

      id = R.id.txt_way_count;
      TextView txtWayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWayCount == null) {
        break missingId;
      }

      id = R.id.txt_way_end;
      TextView txtWayEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtWayEnd == null) {
        break missingId;
      }

      id = R.id.txt_way_start;
      TextView txtWayStart = ViewBindings.findChildViewById(rootView, id);
      if (txtWayStart == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root of any type other than
      // ConstraintLayout fails this cast.
      return new ItemRouteSplitBinding((ConstraintLayout) rootView, btnGoAmapApp, btnNaviAmapApp,
          imgMap, txtEndName, txtRouteIndex, txtStartName, txtWayCount, txtWayEnd, txtWayStart);
    }
    // Turns the id left from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
