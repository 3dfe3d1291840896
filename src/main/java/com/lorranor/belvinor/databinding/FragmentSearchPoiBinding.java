/*
 * Binds the search screen layout, rooted in a FrameLayout, to typed references for its back
 * button, search field, favorites, history, map-selection and root search sections, the history
 * and tip lists, and two text actions. Both inflate methods inflate the layout detached and pass
 * the root to bind, which also serves callers holding an existing view. bind checks fifteen ids in
 * a fixed order, stops at the first one absent and throws naming it. Ten of the found views are
 * kept as fields beside the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * A view binding class for the 'fragment_search_poi.xml' layout file.
 */
public final class FragmentSearchPoiBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageButton btnImgSearchBack;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutFavorites;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutMapSelectionPoints;

  @NonNull
  public final LinearLayout layoutRootSearch;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerTip;

  @NonNull
  public final TextView txtBtnSearch;

  @NonNull
  public final TextView txtCleanHistory;

  /**
   * Takes views that have already been found and does not check that they belong to rootView; bind
   * is the path that finds them all as children of one root.
   */
  public FragmentSearchPoiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnImgSearchBack, @NonNull EditText editSearch,
      @NonNull LinearLayout layoutFavorites, @NonNull ConstraintLayout layoutHistory,
      @NonNull LinearLayout layoutMapSelectionPoints, @NonNull LinearLayout layoutRootSearch,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerTip,
      @NonNull TextView txtBtnSearch, @NonNull TextView txtCleanHistory) {
    this.rootLayout = rootView;
    this.btnImgSearchBack = btnImgSearchBack;
    this.editSearch = editSearch;
    this.layoutFavorites = layoutFavorites;
    this.layoutHistory = layoutHistory;
    this.layoutMapSelectionPoints = layoutMapSelectionPoints;
    this.layoutRootSearch = layoutRootSearch;
    this.recyclerHistory = recyclerHistory;
    this.recyclerTip = recyclerTip;
    this.txtBtnSearch = txtBtnSearch;
    this.txtCleanHistory = txtCleanHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the root is then added
    // to parent by hand, so bind runs on a view that is already in the parent's hierarchy.
    View root = inflater.inflate(R.layout.fragment_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPoiBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first of
    // them in this sequence, starting with btn_img_search_back.
    missingId: {
      id = R.id.btn_img_search_back;
      ImageButton btnImgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnImgSearchBack == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // The container, the Group, the top background image, the top search layout and the history
      // label must exist but are not kept in fields. A layout lacking any of them still fails
      // here.
      id = R.id.fragment_content_map_and_favorites;
      FragmentContainerView fragmentContentMapAndFavorites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentMapAndFavorites == null) {
        break missingId;
      }

      id = R.id.group_collect_mapselection;
      Group groupCollectMapselection = ViewBindings.findChildViewById(rootView, id);
      if (groupCollectMapselection == null) {
        break missingId;
      }

      id = R.id.img_top_bg_white;
      ImageView imgTopBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBgWhite == null) {
        break missingId;
      }

      id = R.id.layout_favorites;
      LinearLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_map_selection_points;
      LinearLayout layoutMapSelectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapSelectionPoints == null) {
        break missingId;
      }

      id = R.id.layout_root_search;
      LinearLayout layoutRootSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootSearch == null) {
        break missingId;
      }

      id = R.id.layout_top_search;
      LinearLayout layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_tip;
      RecyclerView recyclerTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTip == null) {
        break missingId;
      }

      id = R.id.txt_btn_search;
      TextView txtBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSearch == null) {
        break missingId;
      }

      id = R.id.txt_clean_history;
      TextView txtCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtCleanHistory == null) {
        break missingId;
      }

      id = R.id.txt_label_history;
      TextView txtLabelHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. If the passed view has a different
      // type, this throws ClassCastException after all the lookups have passed.
      return new FragmentSearchPoiBinding((FrameLayout) rootView, btnImgSearchBack, editSearch,
          layoutFavorites, layoutHistory, layoutMapSelectionPoints, layoutRootSearch,
          recyclerHistory, recyclerTip, txtBtnSearch, txtCleanHistory);
    }
    // id still holds the lookup that failed, because each step assigns id before searching. For
    // example, a missing edit_search leaves id at R.id.edit_search, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
