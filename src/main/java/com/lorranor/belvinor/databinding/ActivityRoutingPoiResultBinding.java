/*
 * Holds typed references to the views of the activity_routing_poi_result layout, so callers reach
 * them through fields instead of repeated id lookups. A caller gets an instance either from
 * inflate, which builds the view tree from the layout resource and hands it to bind, or by calling
 * bind directly on a tree that is already inflated. bind requires all 21 ids it looks up to be
 * present and throws otherwise. It keeps twelve of those views in fields, plus the root; the other
 * nine are checked for presence and then dropped. The fields are final and set once in the
 * constructor, so each instance keeps pointing at the tree it was bound to.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class ActivityRoutingPoiResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind obtains it by casting rootView,
   * not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton paramsCompleteButton;

  @NonNull
  public final ImageButton reversalButton;

  @NonNull
  public final FragmentContainerView fullScreenMapContainer;

  @NonNull
  public final LinearLayout addWayLayout;

  @NonNull
  public final LinearLayout listContentLayout;

  @NonNull
  public final RecyclerView paramsRecycler;

  @NonNull
  public final RecyclerView tipRecycler;

  @NonNull
  public final TabLayout titleTabLayout;

  @NonNull
  public final TextView wayCountText;

  @NonNull
  public final View wayLineView;

  @NonNull
  public final ViewPager2 wayPager;

  public ActivityRoutingPoiResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull MaterialButton paramsCompleteButton,
      @NonNull ImageButton reversalButton, @NonNull FragmentContainerView fullScreenMapContainer,
      @NonNull LinearLayout addWayLayout, @NonNull LinearLayout listContentLayout,
      @NonNull RecyclerView paramsRecycler, @NonNull RecyclerView tipRecycler,
      @NonNull TabLayout titleTabLayout, @NonNull TextView wayCountText, @NonNull View wayLineView,
      @NonNull ViewPager2 wayPager) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.paramsCompleteButton = paramsCompleteButton;
    this.reversalButton = reversalButton;
    this.fullScreenMapContainer = fullScreenMapContainer;
    this.addWayLayout = addWayLayout;
    this.listContentLayout = listContentLayout;
    this.paramsRecycler = paramsRecycler;
    this.tipRecycler = tipRecycler;
    this.titleTabLayout = titleTabLayout;
    this.wayCountText = wayCountText;
    this.wayLineView = wayLineView;
    this.wayPager = wayPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRoutingPoiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere. The caller must place getRoot() into a hierarchy itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutingPoiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. When parent is non-null it still
    // supplies the root's layout params, and the attach is done by addView below, so bind receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_routing_poi_result, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutingPoiResultBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the id of the first view that was not found.
    int id;
    // Each break missingId jumps past the return to the error path after the block. Control
    // reaches the constructor call only when every lookup succeeds.
    missingId: {
      id = R.id.btn_img_back;
      // findChildViewById yields null when no view with this id is found under rootView, and each
      // null check below turns that into a break.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Like the other views that have no field, this one must exist but is not stored. A layout
      // without it still fails binding.
      id = R.id.btn_img_back1;
      ImageButton backButton1 = ViewBindings.findChildViewById(rootView, id);
      if (backButton1 == null) {
        break missingId;
      }

      id = R.id.btn_params_complete;
      MaterialButton paramsCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (paramsCompleteButton == null) {
        break missingId;
      }

      id = R.id.btn_reversal;
      ImageButton reversalButton = ViewBindings.findChildViewById(rootView, id);
      if (reversalButton == null) {
        break missingId;
      }

      id = R.id.btn_reversal1;
      ImageButton reversalButton1 = ViewBindings.findChildViewById(rootView, id);
      if (reversalButton1 == null) {
        break missingId;
      }

      id = R.id.edit_end;
      EditText editEnd = ViewBindings.findChildViewById(rootView, id);
      if (editEnd == null) {
        break missingId;
      }

      id = R.id.edit_start;
      EditText editStart = ViewBindings.findChildViewById(rootView, id);
      if (editStart == null) {
        break missingId;
      }

      id = R.id.fragment_map_selection_full_screen;
      FragmentContainerView fullScreenMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenMapContainer == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.layout_add_way;
      LinearLayout addWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWayLayout == null) {
        break missingId;
      }

      id = R.id.layout_list_content;
      LinearLayout listContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (listContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_params;
      ConstraintLayout layoutParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutParams == null) {
        break missingId;
      }

      id = R.id.layout_params1;
      LinearLayout layoutParams1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutParams1 == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the lookups above have passed, and before the ones below
      // run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_params;
      RecyclerView paramsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paramsRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_tip;
      RecyclerView tipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipRecycler == null) {
        break missingId;
      }

      id = R.id.tablayout_title;
      TabLayout titleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTabLayout == null) {
        break missingId;
      }

      id = R.id.txt_label_way;
      TextView txtLabelWay = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelWay == null) {
        break missingId;
      }

      id = R.id.txt_way_count;
      TextView wayCountText = ViewBindings.findChildViewById(rootView, id);
      if (wayCountText == null) {
        break missingId;
      }

      id = R.id.view_line_way;
      View wayLineView = ViewBindings.findChildViewById(rootView, id);
      if (wayLineView == null) {
        break missingId;
      }

      id = R.id.viewPager_list;
      ViewPager2 wayPager = ViewBindings.findChildViewById(rootView, id);
      if (wayPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type
      // (two ImageButtons, two LinearLayouts, two RecyclerViews), so a swap would still compile
      // but bind the wrong views.
      return new ActivityRoutingPoiResultBinding(rootLayout, backButton,
          paramsCompleteButton, reversalButton, fullScreenMapContainer, addWayLayout,
          listContentLayout, paramsRecycler, tipRecycler, titleTabLayout, wayCountText, wayLineView,
          wayPager);
    }
    // Turns the failing id into its resource name. For example, if btn_params_complete is absent,
    // the message ends with a name of the form package:id/btn_params_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
