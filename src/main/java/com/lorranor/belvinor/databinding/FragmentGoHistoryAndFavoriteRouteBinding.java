/*
 * Binds a layout with a LinearLayout root to three references: a nested binding for an included
 * avoid-strategy layout, a tab strip and a ViewPager2. bind checks six ids in turn below the root.
 * For the included view, it also calls that nested class's bind and keeps the result instead of
 * the raw view. Three views are checked but not stored: the top content FragmentContainerView, the
 * list content LinearLayout and the avoid-strategy FrameLayout. Even so, bind fails without them.
 * Any missing id ends in NullPointerException naming that id.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

@SuppressWarnings("all")
public final class FragmentGoHistoryAndFavoriteRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutIncludeMotuNaviAvoidStrategyBinding includeNaviAvoidStrategy;

  @NonNull
  public final TabLayout tablayoutTitle;

  @NonNull
  public final ViewPager2 viewPagerList;

  public FragmentGoHistoryAndFavoriteRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIncludeMotuNaviAvoidStrategyBinding includeNaviAvoidStrategy,
      @NonNull TabLayout tablayoutTitle, @NonNull ViewPager2 viewPagerList) {
    this.rootView = rootView;
    this.includeNaviAvoidStrategy = includeNaviAvoidStrategy;
    this.tablayoutTitle = tablayoutTitle;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoHistoryAndFavoriteRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoHistoryAndFavoriteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting LayoutParams; the add below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_go_history_and_favorite_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoHistoryAndFavoriteRouteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The container is checked first, so a layout missing it and any later id reports
      // container_top_content.
      id = R.id.container_top_content;
      FragmentContainerView containerTopContent = ViewBindings.findChildViewById(rootView, id);
      if (containerTopContent == null) {
        break missingId;
      }

      id = R.id.include_navi_avoid_strategy;
      View includeNaviAvoidStrategy = ViewBindings.findChildViewById(rootView, id);
      if (includeNaviAvoidStrategy == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before layout_list_content and the
      // rest are checked. Anything it throws therefore propagates ahead of this method's own
      // missing-id report.
      LayoutIncludeMotuNaviAvoidStrategyBinding binding_includeNaviAvoidStrategy = LayoutIncludeMotuNaviAvoidStrategyBinding.bind(includeNaviAvoidStrategy);

      id = R.id.layout_list_content;
      LinearLayout layoutListContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutListContent == null) {
        break missingId;
      }

      id = R.id.layout_navi_avoid_strategy;
      FrameLayout layoutNaviAvoidStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutNaviAvoidStrategy == null) {
        break missingId;
      }

      id = R.id.tablayout_title;
      TabLayout tablayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_list;
      ViewPager2 viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type,
      // even after all six lookups have succeeded.
      return new FragmentGoHistoryAndFavoriteRouteBinding((LinearLayout) rootView,
          binding_includeNaviAvoidStrategy, tablayoutTitle, viewPagerList);
    }
    // id holds the last id attempted, so the resource name in the message points at the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
