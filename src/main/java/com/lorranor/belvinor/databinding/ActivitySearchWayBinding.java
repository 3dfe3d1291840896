/*
 * Binds the activity_search_way layout but exposes only its LinearLayout root. bind still requires
 * twelve ids under the root, from the keyword box and lists to the toolbar and its title, and
 * throws naming the first one that is absent. The views it finds are checked and then dropped, so
 * callers that need them have to find them on getRoot() themselves. inflate builds the tree from
 * the layout resource and ends in bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivitySearchWayBinding implements ViewBinding {
  /**
   * The only view kept; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  public ActivitySearchWayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_search_way, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWayBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path after the block, with id left at the lookup that failed.
    missingId: {
      id = R.id.btn_map_point;
      TextView btnMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnMapPoint == null) {
        break missingId;
      }

      id = R.id.edit_keyword;
      EditText editKeyword = ViewBindings.findChildViewById(rootView, id);
      if (editKeyword == null) {
        break missingId;
      }

      id = R.id.layout_history;
      RelativeLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_map;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_tip;
      RecyclerView listTip = ViewBindings.findChildViewById(rootView, id);
      if (listTip == null) {
        break missingId;
      }

      id = R.id.list_way;
      ListView listWay = ViewBindings.findChildViewById(rootView, id);
      if (listWay == null) {
        break missingId;
      }

      id = R.id.nodata_tv;
      TextView nodataTv = ViewBindings.findChildViewById(rootView, id);
      if (nodataTv == null) {
        break missingId;
      }

      id = R.id.search_way_tv;
      TextView searchWayTv = ViewBindings.findChildViewById(rootView, id);
      if (searchWayTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as the AppCompat Toolbar type. As with every view here, a null result breaks to
      // the error path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve ids were found. The root is then cast to LinearLayout, which
      // throws ClassCastException for a root of any other type.
      return new ActivitySearchWayBinding((LinearLayout) rootView);
    }
    // getResourceName turns the integer id back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
