/*
 * Binds the activity_search_poi layout, whose root is a FrameLayout, to typed fields for the
 * search screen: the back button, search box, collect and history areas, two lists and two text
 * actions. inflate builds the tree and delegates to bind. bind confirms that fourteen ids exist
 * under the root, keeps eight of those views plus the root, and otherwise throws naming the first
 * missing id.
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

public final class ActivitySearchPoiBinding implements ViewBinding {
  /**
   * Root of the tree and the result of getRoot. bind casts the passed view to FrameLayout to fill
   * it, so binding a root of any other type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView tipRecycler;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView cleanHistoryText;

  public ActivitySearchPoiBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull EditText searchEdit, @NonNull LinearLayout collectLayout,
      @NonNull ConstraintLayout historyLayout, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView tipRecycler, @NonNull TextView searchText,
      @NonNull TextView cleanHistoryText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.collectLayout = collectLayout;
    this.historyLayout = historyLayout;
    this.historyRecycler = historyRecycler;
    this.tipRecycler = tipRecycler;
    this.searchText = searchText;
    this.cleanHistoryText = cleanHistoryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_poi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can report which id was absent.
    int id;
    missingId: {
      id = R.id.btn_img_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.fragment_map_and_collect_content;
      FragmentContainerView fragmentMapAndCollectContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapAndCollectContent == null) {
        break missingId;
      }

      id = R.id.group_collect_mapselection;
      // A ConstraintLayout Group is itself a view in the tree, so it is found by id like the
      // others. Here it is only checked for presence.
      Group groupCollectMapselection = ViewBindings.findChildViewById(rootView, id);
      if (groupCollectMapselection == null) {
        break missingId;
      }

      id = R.id.img_top_bg_white;
      ImageView imgTopBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBgWhite == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.layout_map_selection_points;
      LinearLayout fragmentMapSelectionPoints = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSelectionPoints == null) {
        break missingId;
      }

      id = R.id.layout_top_search;
      LinearLayout layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_tip;
      RecyclerView tipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipRecycler == null) {
        break missingId;
      }

      id = R.id.txt_btn_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.txt_clean_history;
      TextView cleanHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (cleanHistoryText == null) {
        break missingId;
      }

      id = R.id.txt_label_history;
      TextView txtLabelHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelHistory == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all fourteen lookups succeed, so a missing id is
      // reported before a wrong root type is.
      return new ActivitySearchPoiBinding((FrameLayout) rootView, backButton, searchEdit,
          collectLayout, historyLayout, historyRecycler, tipRecycler, searchText, cleanHistoryText);
    }
    // For example, if txt_clean_history is absent, id still holds R.id.txt_clean_history and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
