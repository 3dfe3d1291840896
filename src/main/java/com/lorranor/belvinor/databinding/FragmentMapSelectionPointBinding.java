/*
 * Binds one inflated layout with a search EditText, a RecyclerView, several buttons, and top and
 * bottom text areas. It exposes eighteen child views plus the root as final fields. inflate
 * creates the tree from R.layout.fragment_map_selection_point and hands it to bind. bind resolves
 * twenty child IDs in a fixed order and throws on the first absent one; otherwise it stores
 * eighteen of them, and two are checked for presence only. The holder keeps no state of its own,
 * so anything a caller toggles lives in the views themselves.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Fields are final and assigned once, so a holder stays tied to the view tree it was bound to.
 */
public final class FragmentMapSelectionPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView cameraPoiCheckBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton mapCameraLocationButton;

  @NonNull
  public final ImageButton mapExpandButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton searchCloseButton;

  @NonNull
  public final LinearLayout bottomContentLayout;

  @NonNull
  public final LinearLayout bottomLoadingLayout;

  @NonNull
  public final LinearLayout bottomPoiAddressLayout;

  @NonNull
  public final ConstraintLayout dragLayout;

  @NonNull
  public final LinearLayout searchRootLayout;

  @NonNull
  public final LinearLayout topPoiAddressLayout;

  @NonNull
  public final RecyclerView tipRecycler;

  @NonNull
  public final TextView bottomPoiAddressText;

  @NonNull
  public final TextView bottomSearchText;

  @NonNull
  public final TextView topPoiAddressText;

  /**
   * Nineteen positional parameters, several sharing a type: five ImageButtons, five LinearLayouts
   * and three TextViews. The compiler cannot catch two same-typed arguments being swapped, so
   * callers must follow the declared order exactly.
   */
  public FragmentMapSelectionPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView cameraPoiCheckBox, @NonNull Button confirmButton,
      @NonNull ImageButton mapCameraLocationButton, @NonNull ImageButton mapExpandButton,
      @NonNull EditText searchEditText, @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton, @NonNull ImageButton searchCloseButton,
      @NonNull LinearLayout bottomContentLayout, @NonNull LinearLayout bottomLoadingLayout,
      @NonNull LinearLayout bottomPoiAddressLayout, @NonNull ConstraintLayout dragLayout,
      @NonNull LinearLayout searchRootLayout, @NonNull LinearLayout topPoiAddressLayout,
      @NonNull RecyclerView tipRecycler, @NonNull TextView bottomPoiAddressText,
      @NonNull TextView bottomSearchText, @NonNull TextView topPoiAddressText) {
    this.rootView = rootView;
    this.cameraPoiCheckBox = cameraPoiCheckBox;
    this.confirmButton = confirmButton;
    this.mapCameraLocationButton = mapCameraLocationButton;
    this.mapExpandButton = mapExpandButton;
    this.searchEditText = searchEditText;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.searchCloseButton = searchCloseButton;
    this.bottomContentLayout = bottomContentLayout;
    this.bottomLoadingLayout = bottomLoadingLayout;
    this.bottomPoiAddressLayout = bottomPoiAddressLayout;
    this.dragLayout = dragLayout;
    this.searchRootLayout = searchRootLayout;
    this.topPoiAddressLayout = topPoiAddressLayout;
    this.tipRecycler = tipRecycler;
    this.bottomPoiAddressText = bottomPoiAddressText;
    this.bottomSearchText = bottomSearchText;
    this.topPoiAddressText = topPoiAddressText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapSelectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapSelectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent can supply layout parameters while attaching stays with the
    // addView below. This avoids adding the same view twice.
    View root = inflater.inflate(R.layout.fragment_map_selection_point, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated holder or throws. The root must also be a ConstraintLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMapSelectionPointBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID just tried, and that is what gets reported. Example: if
    // layout_drag_txt and txt_mdd are both absent, the twelfth lookup breaks with id at
    // layout_drag_txt. The message names only that ID, and the later lookups never run.
    missingId: {
      // The view under this ID is a CheckedTextView, so its checked state comes from that class,
      // not from CheckBox.
      id = R.id.btn_checked_txt_poi_cameras;
      CheckedTextView cameraPoiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cameraPoiCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_map_camera_location;
      ImageButton mapCameraLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapCameraLocationButton == null) {
        break missingId;
      }

      id = R.id.btn_map_expand;
      ImageButton mapExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (mapExpandButton == null) {
        break missingId;
      }

      // Field names do not always follow ID names; here edit_bottom_search becomes searchEditText.
      // Map fields to IDs by this lookup list, not by spelling.
      id = R.id.edit_bottom_search;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_btn_search_close;
      ImageButton searchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom_content;
      LinearLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom_loading;
      LinearLayout bottomLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom_poi_address_txt;
      LinearLayout bottomPoiAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPoiAddressLayout == null) {
        break missingId;
      }

      id = R.id.layout_drag_txt;
      ConstraintLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.layout_search_root;
      LinearLayout searchRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRootLayout == null) {
        break missingId;
      }

      id = R.id.layout_top_poi_address_txt;
      LinearLayout topPoiAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPoiAddressLayout == null) {
        break missingId;
      }

      // The progress bar must be present for bind to succeed, but no field keeps it. Reaching it
      // later needs a new lookup from the root.
      id = R.id.progressbar_route_loading;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_tip;
      RecyclerView tipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipRecycler == null) {
        break missingId;
      }

      id = R.id.txt_bottom_poi_address;
      TextView bottomPoiAddressText = ViewBindings.findChildViewById(rootView, id);
      if (bottomPoiAddressText == null) {
        break missingId;
      }

      id = R.id.txt_bottom_search;
      TextView bottomSearchText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSearchText == null) {
        break missingId;
      }

      // txt_mdd is likewise required but not stored in any field.
      id = R.id.txt_mdd;
      TextView txtMdd = ViewBindings.findChildViewById(rootView, id);
      if (txtMdd == null) {
        break missingId;
      }

      id = R.id.txt_top_poi_address;
      TextView topPoiAddressText = ViewBindings.findChildViewById(rootView, id);
      if (topPoiAddressText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The argument order must match the
      // constructor's parameters one for one.
      return new FragmentMapSelectionPointBinding((ConstraintLayout) rootView, cameraPoiCheckBox,
          confirmButton, mapCameraLocationButton, mapExpandButton, searchEditText, backButton,
          closeButton, searchCloseButton, bottomContentLayout, bottomLoadingLayout,
          bottomPoiAddressLayout, dragLayout, searchRootLayout, topPoiAddressLayout, tipRecycler,
          bottomPoiAddressText, bottomSearchText, topPoiAddressText);
    }
    // getResourceName turns the failed numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
