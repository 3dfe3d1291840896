/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each required id beneath that root and builds the binding through the constructor, and
 * it can also be called directly on a tree that is already inflated. Every field is final and set
 * only in the constructor, so the binding does not change after construction. A missing required
 * view makes bind throw rather than return a partial binding, and the include at
 * include_navi_avoid_strategy is exposed as its own nested binding object.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorranor.belvinor.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to CoordinatorLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnGoNavi;

  @NonNull
  public final CheckedTextView checkedFavorite;

  @NonNull
  public final Group groupLoadingRoute;

  @NonNull
  public final Group groupNoPlateRemind;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageButton imgCloseReset;

  @NonNull
  public final ImageView imgPlateRemind;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgWeatherIcon;

  /**
   * A nested binding rather than a plain view: the included layout's views are reached through
   * this object, which bind builds from the view found under include_navi_avoid_strategy.
   */
  @NonNull
  public final LayoutIncludeMotuNaviAvoidStrategyBinding includeNaviAvoidStrategy;

  @NonNull
  public final FragmentContainerView layoutBottomContent;

  @NonNull
  public final LinearLayout layoutNaviStrategy;

  @NonNull
  public final LinearLayout layoutNoPlateRemind;

  @NonNull
  public final LinearLayout layoutWeather;

  @NonNull
  public final View lineCollect;

  @NonNull
  public final NestedScrollView naviRouteBottomSheet;

  @NonNull
  public final RecyclerView recyclerRouteInfo;

  @NonNull
  public final SwitchMaterial switchNaviDefaultAndMotu;

  @NonNull
  public final ImageView tipsCloseView;

  @NonNull
  public final TextView txtCustomerService;

  @NonNull
  public final TextView txtNaviStrategy;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtWeatherTemperature;

  @NonNull
  public final View viewBgNoPlateRemind;

  @NonNull
  public final View viewBgRoot;

  @NonNull
  public final View viewLoadingFill;

  @NonNull
  public final LinearLayout wchatHintView;

  @NonNull
  public final ImageView wchatIcon;

  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton btnGoNavi,
      @NonNull CheckedTextView checkedFavorite, @NonNull Group groupLoadingRoute,
      @NonNull Group groupNoPlateRemind, @NonNull ImageButton imgBack,
      @NonNull ImageButton imgCloseReset, @NonNull ImageView imgPlateRemind,
      @NonNull ImageView imgSearch, @NonNull ImageView imgWeatherIcon,
      @NonNull LayoutIncludeMotuNaviAvoidStrategyBinding includeNaviAvoidStrategy,
      @NonNull FragmentContainerView layoutBottomContent, @NonNull LinearLayout layoutNaviStrategy,
      @NonNull LinearLayout layoutNoPlateRemind, @NonNull LinearLayout layoutWeather,
      @NonNull View lineCollect, @NonNull NestedScrollView naviRouteBottomSheet,
      @NonNull RecyclerView recyclerRouteInfo, @NonNull SwitchMaterial switchNaviDefaultAndMotu,
      @NonNull ImageView tipsCloseView, @NonNull TextView txtCustomerService,
      @NonNull TextView txtNaviStrategy, @NonNull TextView txtSearch,
      @NonNull TextView txtWeatherTemperature, @NonNull View viewBgNoPlateRemind,
      @NonNull View viewBgRoot, @NonNull View viewLoadingFill,
      @NonNull LinearLayout wchatHintView, @NonNull ImageView wchatIcon) {
    this.rootView = rootView;
    this.btnGoNavi = btnGoNavi;
    this.checkedFavorite = checkedFavorite;
    this.groupLoadingRoute = groupLoadingRoute;
    this.groupNoPlateRemind = groupNoPlateRemind;
    this.imgBack = imgBack;
    this.imgCloseReset = imgCloseReset;
    this.imgPlateRemind = imgPlateRemind;
    this.imgSearch = imgSearch;
    this.imgWeatherIcon = imgWeatherIcon;
    this.includeNaviAvoidStrategy = includeNaviAvoidStrategy;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutNaviStrategy = layoutNaviStrategy;
    this.layoutNoPlateRemind = layoutNoPlateRemind;
    this.layoutWeather = layoutWeather;
    this.lineCollect = lineCollect;
    this.naviRouteBottomSheet = naviRouteBottomSheet;
    this.recyclerRouteInfo = recyclerRouteInfo;
    this.switchNaviDefaultAndMotu = switchNaviDefaultAndMotu;
    this.tipsCloseView = tipsCloseView;
    this.txtCustomerService = txtCustomerService;
    this.txtNaviStrategy = txtNaviStrategy;
    this.txtSearch = txtSearch;
    this.txtWeatherTemperature = txtWeatherTemperature;
    this.viewBgNoPlateRemind = viewBgNoPlateRemind;
    this.viewBgRoot = viewBgRoot;
    this.viewLoadingFill = viewLoadingFill;
    this.wchatHintView = wchatHintView;
    this.wchatIcon = wchatIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CoordinatorLayout that inflate created or that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive LayoutParams from, so the root's own
    // layout size attributes are not applied until the root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here: the parent only supplies
    // LayoutParams for the new root. Inflating with attach set would return the parent instead, so
    // the adding is done below and bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true and parent is null, the next line throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception leaves the new
    // tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The success path returns from inside this labeled block, so the statements after it are
    // reached only through a break, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so the error names the first missing id in it: if both
      // btn_go_navi and wchat_icon were absent, the message reports btn_go_navi.
      id = R.id.btn_go_navi;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup. Its generic result is cast to
      // the declared type here, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      ImageButton btnGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNavi == null) {
        break missingId;
      }

      id = R.id.checked_favorite;
      CheckedTextView checkedFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkedFavorite == null) {
        break missingId;
      }

      id = R.id.group_loading_route;
      Group groupLoadingRoute = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadingRoute == null) {
        break missingId;
      }

      id = R.id.group_no_plate_remind;
      Group groupNoPlateRemind = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPlateRemind == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close_reset;
      ImageButton imgCloseReset = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseReset == null) {
        break missingId;
      }

      id = R.id.img_plate_remind;
      ImageView imgPlateRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateRemind == null) {
        break missingId;
      }

      // Presence check only: the constructor takes no parameter for this view, yet bind throws if
      // it is absent. The same holds for layout_center_fragment_content, layout_search,
      // layout_top_content, progressbar_route, txt_label_motu_route and txt_loading_route.
      id = R.id.img_route_sheet_handle;
      ImageView imgRouteSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteSheetHandle == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.include_navi_avoid_strategy;
      View includeNaviAvoidStrategy = ViewBindings.findChildViewById(rootView, id);
      if (includeNaviAvoidStrategy == null) {
        break missingId;
      }
      // The include is first looked up as a plain View, so a missing include reports
      // include_navi_avoid_strategy. Only after that is the nested binding built from it, and
      // anything that call throws passes out of this bind unchanged.
      LayoutIncludeMotuNaviAvoidStrategyBinding binding_includeNaviAvoidStrategy = LayoutIncludeMotuNaviAvoidStrategyBinding.bind(includeNaviAvoidStrategy);

      id = R.id.layout_bottom_content;
      FragmentContainerView layoutBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.layout_center_fragment_content;
      FragmentContainerView layoutCenterFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterFragmentContent == null) {
        break missingId;
      }

      id = R.id.layout_navi_strategy;
      LinearLayout layoutNaviStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutNaviStrategy == null) {
        break missingId;
      }

      id = R.id.layout_no_plate_remind;
      LinearLayout layoutNoPlateRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPlateRemind == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      FragmentContainerView layoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      LinearLayout layoutWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.line_collect;
      View lineCollect = ViewBindings.findChildViewById(rootView, id);
      if (lineCollect == null) {
        break missingId;
      }

      id = R.id.navi_route_bottom_sheet;
      NestedScrollView naviRouteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (naviRouteBottomSheet == null) {
        break missingId;
      }

      // Its absence alone makes bind throw, even though no field holds it.
      id = R.id.progressbar_route;
      ProgressBar progressbarRoute = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRoute == null) {
        break missingId;
      }

      id = R.id.recycler_route_info;
      RecyclerView recyclerRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRouteInfo == null) {
        break missingId;
      }

      id = R.id.switch_navi_default_and_motu;
      SwitchMaterial switchNaviDefaultAndMotu = ViewBindings.findChildViewById(rootView, id);
      if (switchNaviDefaultAndMotu == null) {
        break missingId;
      }

      id = R.id.tips_close_view;
      ImageView tipsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (tipsCloseView == null) {
        break missingId;
      }

      id = R.id.txt_customer_service;
      TextView txtCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerService == null) {
        break missingId;
      }

      id = R.id.txt_label_motu_route;
      TextView txtLabelMotuRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMotuRoute == null) {
        break missingId;
      }

      id = R.id.txt_loading_route;
      TextView txtLoadingRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingRoute == null) {
        break missingId;
      }

      id = R.id.txt_navi_strategy;
      TextView txtNaviStrategy = ViewBindings.findChildViewById(rootView, id);
      if (txtNaviStrategy == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_weather_temperature;
      TextView txtWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherTemperature == null) {
        break missingId;
      }

      id = R.id.view_bg_no_plate_remind;
      View viewBgNoPlateRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewBgNoPlateRemind == null) {
        break missingId;
      }

      id = R.id.view_bg_root;
      View viewBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRoot == null) {
        break missingId;
      }

      id = R.id.view_loading_fill;
      View viewLoadingFill = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingFill == null) {
        break missingId;
      }

      id = R.id.wchat_hint_view;
      LinearLayout wchatHintView = ViewBindings.findChildViewById(rootView, id);
      if (wchatHintView == null) {
        break missingId;
      }

      id = R.id.wchat_icon;
      ImageView wchatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wchatIcon == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a CoordinatorLayout passes every
      // lookup and then throws ClassCastException. Arguments are positional and must follow the
      // constructor's parameter order exactly; views of the same type swapped here would still
      // compile.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btnGoNavi, checkedFavorite,
          groupLoadingRoute, groupNoPlateRemind, imgBack, imgCloseReset, imgPlateRemind, imgSearch,
          imgWeatherIcon, binding_includeNaviAvoidStrategy, layoutBottomContent, layoutNaviStrategy,
          layoutNoPlateRemind, layoutWeather, lineCollect, naviRouteBottomSheet, recyclerRouteInfo,
          switchNaviDefaultAndMotu, tipsCloseView, txtCustomerService, txtNaviStrategy, txtSearch,
          txtWeatherTemperature, viewBgNoPlateRemind, viewBgRoot, viewLoadingFill, wchatHintView,
          wchatIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.lorranor.belvinor:id/btn_go_navi, so the message names the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
