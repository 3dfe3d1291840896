/*
 * Wraps fragment_route_collect_list_expand, keeping the root LinearLayout and five children: two
 * container layouts, a RecyclerView, a SmartRefreshLayout from the scwang refresh library, and a
 * text view. inflate builds the tree and delegates to bind. bind requires six ids to be present,
 * checked in a fixed order, and passes five of the found children to the constructor. The first id
 * that cannot be found ends binding with a NullPointerException that names it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRouteCollectListExpandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: expandLayout comes from layout_expand,
   * expandMoreLayout from layout_expand_more, collectRouteRecycler from recycler_collect_route,
   * refreshLayout from refresh_layout and favoriteText from txt_favorite.
   */
  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ConstraintLayout expandMoreLayout;

  @NonNull
  public final RecyclerView collectRouteRecycler;

  /**
   * This is the scwang SmartRefreshLayout, so code expecting the androidx SwipeRefreshLayout
   * cannot use this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView favoriteText;

  /**
   * Arguments are stored without checks; bind supplies only children it has already found.
   */
  public FragmentRouteCollectListExpandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandLayout, @NonNull ConstraintLayout expandMoreLayout,
      @NonNull RecyclerView collectRouteRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView favoriteText) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.expandMoreLayout = expandMoreLayout;
    this.collectRouteRecycler = collectRouteRecycler;
    this.refreshLayout = refreshLayout;
    this.favoriteText = favoriteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteCollectListExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteCollectListExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_route_collect_list_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteCollectListExpandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if layout_expand, layout_expand_more and recycler_collect_route are found but
    // refresh_layout is not, the fourth check breaks out and the exception names refresh_layout.
    missingId: {
      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_expand_more;
      ConstraintLayout layoutExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandMore == null) {
        break missingId;
      }

      id = R.id.recycler_collect_route;
      RecyclerView recyclerCollectRoute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectRoute == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The typed local casts the found view, so a view of a different class under refresh_layout
      // throws ClassCastException instead of being reported as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // txt_expand must exist for bind to succeed, but only txt_favorite is handed to the
      // constructor.
      id = R.id.txt_expand;
      TextView txtExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtExpand == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all six checks have passed.
      return new FragmentRouteCollectListExpandBinding((LinearLayout) rootView, layoutExpand,
          layoutExpandMore, recyclerCollectRoute, refreshLayout, txtFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
