/*
 * Wraps fragment_route_split_to_amap, keeping the root LinearLayout, two RecyclerViews, a Material
 * TabLayout, an AppCompat Toolbar and three text views. The inflate overloads create the tree and
 * hand it to bind. bind requires nine child ids in a fixed order but passes seven of the found
 * children to the constructor; layout_policy and txt_label_route are checked for presence only. If
 * any id is absent, binding ends with a NullPointerException that names the first one missing.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class FragmentRouteSplitToAmapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: amapAppRouteRecycler comes from
   * recycler_amap_app_route, amapCarRouteRecycler from recycler_amap_car_route, amapTabLayout from
   * tablayout_amap, and toolbar from this_toolbar.
   */
  @NonNull
  public final RecyclerView amapAppRouteRecycler;

  @NonNull
  public final RecyclerView amapCarRouteRecycler;

  @NonNull
  public final TabLayout amapTabLayout;

  /**
   * The type is the androidx AppCompat Toolbar; a framework Toolbar under this_toolbar would fail
   * the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * routeCountText, routeMileageText and routeWayCountText come from txt_route_count,
   * txt_route_mileage and txt_route_way_count.
   */
  @NonNull
  public final TextView routeCountText;

  @NonNull
  public final TextView routeMileageText;

  @NonNull
  public final TextView routeWayCountText;

  /**
   * The constructor stores its eight arguments as given; bind guarantees that each was found in
   * the layout.
   */
  public FragmentRouteSplitToAmapBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView amapAppRouteRecycler, @NonNull RecyclerView amapCarRouteRecycler,
      @NonNull TabLayout amapTabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView routeCountText, @NonNull TextView routeMileageText,
      @NonNull TextView routeWayCountText) {
    this.rootView = rootView;
    this.amapAppRouteRecycler = amapAppRouteRecycler;
    this.amapCarRouteRecycler = amapCarRouteRecycler;
    this.amapTabLayout = amapTabLayout;
    this.toolbar = toolbar;
    this.routeCountText = routeCountText;
    this.routeMileageText = routeMileageText;
    this.routeWayCountText = routeWayCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteSplitToAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteSplitToAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only provides layout params; the addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_route_split_to_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteSplitToAmapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if layout_policy and both recyclers are present but tablayout_amap is not, the
    // fourth check breaks out with id set to tablayout_amap, and the exception carries its full
    // resource name.
    missingId: {
      id = R.id.layout_policy;
      // layout_policy is the first requirement: a layout without it fails here before any stored
      // child is looked up.
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.recycler_amap_app_route;
      RecyclerView amapAppRouteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amapAppRouteRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_amap_car_route;
      RecyclerView amapCarRouteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amapCarRouteRecycler == null) {
        break missingId;
      }

      id = R.id.tablayout_amap;
      TabLayout amapTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (amapTabLayout == null) {
        break missingId;
      }

      id = R.id.this_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // txt_label_route must be present, though it is not passed to the constructor.
      id = R.id.txt_label_route;
      TextView txtLabelRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelRoute == null) {
        break missingId;
      }

      id = R.id.txt_route_count;
      TextView txtRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteCount == null) {
        break missingId;
      }

      id = R.id.txt_route_mileage;
      TextView txtRouteMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteMileage == null) {
        break missingId;
      }

      id = R.id.txt_route_way_count;
      TextView txtRouteWayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteWayCount == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentRouteSplitToAmapBinding((LinearLayout) rootView, amapAppRouteRecycler,
          amapCarRouteRecycler, amapTabLayout, toolbar, txtRouteCount, txtRouteMileage,
          txtRouteWayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
