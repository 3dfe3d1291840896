/*
 * Binds a map-screen layout under a ConstraintLayout root. It holds buttons, three checked text
 * views, a row layout and two text views. inflate builds the tree and passes the root to bind.
 * bind looks up nine child IDs in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws with the resource name of the first ID that failed. The constructor
 * only assigns, so the public final fields hold whatever views bind found.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorranor.belvinor.R;

/**
 * 此文件的字段将与布局文件 'fragment_banned_map.xml' 中的视图进行绑定。
 */
public final class FragmentBannedMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final MaterialButton mapLayersButton;

  @NonNull
  public final CheckedTextView poiCamerasCheckbox;

  @NonNull
  public final CheckedTextView poiGasCheckbox;

  @NonNull
  public final CheckedTextView poiShopsCheckbox;

  @NonNull
  public final LinearLayout licensePlateLayout;

  @NonNull
  public final TextView approvalNumberText;

  @NonNull
  public final TextView licensePlateNumberText;

  /**
   * Takes eight views besides the root, in the same order bind passes them. Swapping two views of
   * the same type here would compile but wire the wrong views.
   */
  public FragmentBannedMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton locationButton, @NonNull MaterialButton mapLayersButton,
      @NonNull CheckedTextView poiCamerasCheckbox, @NonNull CheckedTextView poiGasCheckbox,
      @NonNull CheckedTextView poiShopsCheckbox, @NonNull LinearLayout licensePlateLayout,
      @NonNull TextView approvalNumberText, @NonNull TextView licensePlateNumberText) {
    this.rootView = rootView;
    this.locationButton = locationButton;
    this.mapLayersButton = mapLayersButton;
    this.poiCamerasCheckbox = poiCamerasCheckbox;
    this.poiGasCheckbox = poiGasCheckbox;
    this.poiShopsCheckbox = poiShopsCheckbox;
    this.licensePlateLayout = licensePlateLayout;
    this.approvalNumberText = approvalNumberText;
    this.licensePlateNumberText = licensePlateNumberText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, because attach is false. The returned
    // view is therefore the layout root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_banned_map, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannedMapBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时抛出 NullPointerException。
    int id;
    // Lookups run top to bottom. Each one sets id first, so a break leaves id holding the ID of
    // the view that was not found.
    missingId: {
      id = R.id.btn_location;
      ImageButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.btn_map_layers;
      MaterialButton mapLayersButton = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersButton == null) {
        break missingId;
      }

      // Required like the others: if the layout lacks a CheckBox with this ID, bind throws even
      // when the other eight views are present.
      id = R.id.checkbox_banned_switch;
      CheckBox checkboxBannedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBannedSwitch == null) {
        break missingId;
      }

      id = R.id.checked_txt_poi_cameras;
      CheckedTextView poiCamerasCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (poiCamerasCheckbox == null) {
        break missingId;
      }

      id = R.id.checked_txt_poi_gas;
      CheckedTextView poiGasCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (poiGasCheckbox == null) {
        break missingId;
      }

      id = R.id.checked_txt_poi_shops;
      CheckedTextView poiShopsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (poiShopsCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_license_plate_number;
      LinearLayout licensePlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateLayout == null) {
        break missingId;
      }

      id = R.id.txt_map_ContentApprovalNumber;
      TextView approvalNumberText = ViewBindings.findChildViewById(rootView, id);
      if (approvalNumberText == null) {
        break missingId;
      }

      id = R.id.txt_map_license_plate_number;
      TextView licensePlateNumberText = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateNumberText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentBannedMapBinding((ConstraintLayout) rootView, locationButton,
          mapLayersButton, poiCamerasCheckbox, poiGasCheckbox, poiShopsCheckbox, licensePlateLayout,
          approvalNumberText, licensePlateNumberText);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name, so
    // the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
