/*
 * Binds the used motorcycle detail layout and exposes only its LinearLayout root. bind checks nine
 * child ids in order: an app bar, two buttons, a collapsing toolbar, a recycler, a toolbar, two
 * text views and a ViewPager. None of these views is kept, so a missing one fails the whole
 * binding, and callers must find them again under getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

public final class ActivityUsedMotoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityUsedMotoDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsedMotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsedMotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_used_moto_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsedMotoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first absent id ends the search. For example, if
      // app_bar_layout is missing, the exception names it and the other eight ids are never
      // checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_offer;
      Button btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.btn_show_predict_price;
      Button btnShowPredictPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPredictPrice == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // CollapsingToolbarLayout and AppBarLayout come from the Material Components library. A
      // version of the layout that drops either of them would fail here.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_viewpager_index;
      TextView txtViewpagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtViewpagerIndex == null) {
        break missingId;
      }

      // The ViewPager is from androidx.viewpager, not ViewPager2. Changing the layout to a
      // different pager class would make this typed lookup fail with a ClassCastException rather
      // than a null.
      id = R.id.viewpager_moto_body;
      ViewPager viewpagerMotoBody = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMotoBody == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nine found views are dropped once the method
      // returns.
      return new ActivityUsedMotoDetailBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
