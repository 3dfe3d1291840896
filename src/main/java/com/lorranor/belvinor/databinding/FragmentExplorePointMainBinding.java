/*
 * Wraps the explore-point layout in one object whose final fields point at its child views, so
 * callers can use them without their own lookups. Both inflate overloads end in bind. bind looks
 * up each required id below a CoordinatorLayout root and either builds the binding or throws
 * NullPointerException naming the first id it could not find. Three views that bind checks are
 * never stored in a field: the background flag image, the route-loading progress bar and the
 * route-loading text. Even so, bind fails without them. The object holds no other state, since the
 * constructor sets every field once.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

@SuppressWarnings("all")
public final class FragmentExplorePointMainBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout. getRoot returns it, so a fragment
   * can use it as its content view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonNavi;

  @NonNull
  public final Button buttonNaviRefresh;

  @NonNull
  public final CheckBox checkboxAll;

  /**
   * A ConstraintLayout Group is a helper, not a container: changing its visibility changes the
   * visibility of each view it references, not of one child.
   */
  @NonNull
  public final Group groupInfoRoute;

  @NonNull
  public final Group groupLoadingRoute;

  @NonNull
  public final ImageView imageHandle;

  @NonNull
  public final ImageView imageNaviFlag;

  @NonNull
  public final ConstraintLayout layoutBottomSheetContainer;

  @NonNull
  public final LinearLayout layoutSizeHeader;

  @NonNull
  public final ConstraintLayout layoutWayNavi;

  @NonNull
  public final TabLayout tablayoutLabel;

  @NonNull
  public final TextView textNaviWay;

  @NonNull
  public final TextView textPointSize;

  @NonNull
  public final TextView textRouteInfo;

  @NonNull
  public final TextView textRouteSelectMsg;

  @NonNull
  public final ViewPager2 viewPagerPointList;

  /**
   * Stores the references exactly as given, with no lookups or null checks. Only the bind path
   * verifies that the views exist.
   */
  public FragmentExplorePointMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonNavi, @NonNull Button buttonNaviRefresh, @NonNull CheckBox checkboxAll,
      @NonNull Group groupInfoRoute, @NonNull Group groupLoadingRoute,
      @NonNull ImageView imageHandle, @NonNull ImageView imageNaviFlag,
      @NonNull ConstraintLayout layoutBottomSheetContainer, @NonNull LinearLayout layoutSizeHeader,
      @NonNull ConstraintLayout layoutWayNavi, @NonNull TabLayout tablayoutLabel,
      @NonNull TextView textNaviWay, @NonNull TextView textPointSize,
      @NonNull TextView textRouteInfo, @NonNull TextView textRouteSelectMsg,
      @NonNull ViewPager2 viewPagerPointList) {
    this.rootView = rootView;
    this.buttonNavi = buttonNavi;
    this.buttonNaviRefresh = buttonNaviRefresh;
    this.checkboxAll = checkboxAll;
    this.groupInfoRoute = groupInfoRoute;
    this.groupLoadingRoute = groupLoadingRoute;
    this.imageHandle = imageHandle;
    this.imageNaviFlag = imageNaviFlag;
    this.layoutBottomSheetContainer = layoutBottomSheetContainer;
    this.layoutSizeHeader = layoutSizeHeader;
    this.layoutWayNavi = layoutWayNavi;
    this.tablayoutLabel = tablayoutLabel;
    this.textNaviWay = textNaviWay;
    this.textPointSize = textPointSize;
    this.textRouteInfo = textRouteInfo;
    this.textRouteSelectMsg = textRouteSelectMsg;
    this.viewPagerPointList = viewPagerPointList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root therefore gets no
   * LayoutParams from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentExplorePointMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorePointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build LayoutParams that
    // match the parent's type, and leaves the adding to the next step. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_explore_point_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id can throw while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExplorePointMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each id is assigned to id before its lookup, so after a break, id still names the view that
    // was not found. For example, if every view before the checkbox exists but R.id.checkbox_all
    // does not, id ends as R.id.checkbox_all and the message carries that id's name.
    missingId: {
      id = R.id.btn_navi;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. Its result type is inferred from the variable, so a view
      // with this id but another class throws ClassCastException here instead of taking the null
      // branch.
      Button buttonNavi = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavi == null) {
        break missingId;
      }

      id = R.id.btn_navi_refresh;
      Button buttonNaviRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonNaviRefresh == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.group_info_route;
      Group groupInfoRoute = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoRoute == null) {
        break missingId;
      }

      id = R.id.group_loading_route;
      Group groupLoadingRoute = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadingRoute == null) {
        break missingId;
      }

      // This image must be present for bind to succeed but is not passed to the constructor. The
      // same holds for the progress bar and the loading text below.
      id = R.id.img_bg_navi_flag;
      ImageView imgBgNaviFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgBgNaviFlag == null) {
        break missingId;
      }

      id = R.id.img_handle;
      ImageView imageHandle = ViewBindings.findChildViewById(rootView, id);
      if (imageHandle == null) {
        break missingId;
      }

      id = R.id.img_navi_flag;
      ImageView imageNaviFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageNaviFlag == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet_container;
      ConstraintLayout layoutBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.layout_size_header;
      LinearLayout layoutSizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSizeHeader == null) {
        break missingId;
      }

      id = R.id.layout_way_navi;
      ConstraintLayout layoutWayNavi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWayNavi == null) {
        break missingId;
      }

      id = R.id.progressbar_route_loading;
      ProgressBar progressbarRouteLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRouteLoading == null) {
        break missingId;
      }

      id = R.id.tablayout_label;
      TabLayout tablayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutLabel == null) {
        break missingId;
      }

      id = R.id.txt_navi_way;
      TextView textNaviWay = ViewBindings.findChildViewById(rootView, id);
      if (textNaviWay == null) {
        break missingId;
      }

      id = R.id.txt_point_size;
      TextView textPointSize = ViewBindings.findChildViewById(rootView, id);
      if (textPointSize == null) {
        break missingId;
      }

      id = R.id.txt_route_info;
      TextView textRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRouteInfo == null) {
        break missingId;
      }

      id = R.id.txt_route_loading;
      TextView textRouteLoading = ViewBindings.findChildViewById(rootView, id);
      if (textRouteLoading == null) {
        break missingId;
      }

      id = R.id.txt_route_select_msg;
      TextView textRouteSelectMsg = ViewBindings.findChildViewById(rootView, id);
      if (textRouteSelectMsg == null) {
        break missingId;
      }

      id = R.id.view_pager_point_list;
      ViewPager2 viewPagerPointList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPointList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even after every child
      // lookup has succeeded.
      return new FragmentExplorePointMainBinding((CoordinatorLayout) rootView, buttonNavi,
          buttonNaviRefresh, checkboxAll, groupInfoRoute, groupLoadingRoute, imageHandle,
          imageNaviFlag, layoutBottomSheetContainer, layoutSizeHeader, layoutWayNavi, tablayoutLabel,
          textNaviWay, textPointSize, textRouteInfo, textRouteSelectMsg, viewPagerPointList);
    }
    // getResourceName turns the int id into its package:type/entry form, ending for example in
    // id/checkbox_all, so the message shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
