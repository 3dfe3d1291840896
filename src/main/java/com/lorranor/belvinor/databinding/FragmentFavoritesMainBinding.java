/*
 * Binds the favorites layout, whose root is a LinearLayout, to three child references: an included
 * toolbar, a tab strip and a ViewPager2. inflate loads the layout and calls bind. bind finds each
 * id below the root in order and throws NullPointerException naming the first one that is absent.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

@SuppressWarnings("all")
public final class FragmentFavoritesMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View with no nested binding, so any view inside the toolbar still has to be
   * found on this view by id.
   */
  @NonNull
  public final View includeToolbar;

  @NonNull
  public final TabLayout tablayoutTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFavoritesMainBinding(@NonNull LinearLayout rootView,
      @NonNull View includeToolbar, @NonNull TabLayout tablayoutTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tablayoutTitle = tablayoutTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching happens
    // on the next line. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_favorites_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookups run in the order include_toolbar, tablayoutTitle, view_pager. If the first two exist
    // and the pager does not, id is left at R.id.view_pager and the exception names it.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }

      id = R.id.tablayoutTitle;
      TabLayout tablayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root passed in is not a LinearLayout.
      return new FragmentFavoritesMainBinding((LinearLayout) rootView, includeToolbar,
          tablayoutTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
