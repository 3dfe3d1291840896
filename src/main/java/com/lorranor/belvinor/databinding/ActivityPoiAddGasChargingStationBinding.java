/*
 * Binds the activity_poi_add_gas_charging_station layout: under a CoordinatorLayout root it
 * exposes the app bar and toolbar, gas and charging radio controls, the checkboxes checkBoxGas92,
 * checkBoxGas95 and checkBoxGas98, a LinearLayout group with its label, a remark input, an
 * add-image button, a submit button and a map fragment container. inflate builds the tree and bind
 * checks nineteen ids in a fixed order before the constructor receives fifteen of the views; the
 * other four are required but dropped.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

public final class ActivityPoiAddGasChargingStationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnSubmit;

  /**
   * One of three independent CheckBoxes; nothing in this binding ties them together, so any
   * combination, including none, can be checked.
   */
  @NonNull
  public final CheckBox checkBoxGas92;

  @NonNull
  public final CheckBox checkBoxGas95;

  @NonNull
  public final CheckBox checkBoxGas98;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final FragmentContainerView fragmentMapSelectionFullScreen;

  @NonNull
  public final ImageButton imgBtnAddImg;

  /**
   * A single reference to the whole group, so the group can be shown, hidden or read as one view.
   */
  @NonNull
  public final LinearLayout layoutGroupGasType;

  /**
   * Its paired radioBtn_charging_no is checked by bind but not exposed.
   */
  @NonNull
  public final RadioButton radioBtnCharging;

  @NonNull
  public final RadioButton radioBtnGas;

  /**
   * A RadioGroup enforces single selection only among RadioButtons that are its direct children;
   * which of the four radio ids sit inside it is set by the layout, not here.
   */
  @NonNull
  public final RadioGroup radioGroupGas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLabelGasType;

  @NonNull
  public final TextView txtToolbarTitle;

  public ActivityPoiAddGasChargingStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Button btnSubmit,
      @NonNull CheckBox checkBoxGas92, @NonNull CheckBox checkBoxGas95,
      @NonNull CheckBox checkBoxGas98, @NonNull EditText edtRemark,
      @NonNull FragmentContainerView fragmentMapSelectionFullScreen,
      @NonNull ImageButton imgBtnAddImg, @NonNull LinearLayout layoutGroupGasType,
      @NonNull RadioButton radioBtnCharging, @NonNull RadioButton radioBtnGas,
      @NonNull RadioGroup radioGroupGas, @NonNull Toolbar toolbar,
      @NonNull TextView txtLabelGasType, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnSubmit = btnSubmit;
    this.checkBoxGas92 = checkBoxGas92;
    this.checkBoxGas95 = checkBoxGas95;
    this.checkBoxGas98 = checkBoxGas98;
    this.edtRemark = edtRemark;
    this.fragmentMapSelectionFullScreen = fragmentMapSelectionFullScreen;
    this.imgBtnAddImg = imgBtnAddImg;
    this.layoutGroupGasType = layoutGroupGasType;
    this.radioBtnCharging = radioBtnCharging;
    this.radioBtnGas = radioBtnGas;
    this.radioGroupGas = radioGroupGas;
    this.toolbar = toolbar;
    this.txtLabelGasType = txtLabelGasType;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the coordinator; every other field was found under it by bind.
    return rootView;
  }

  @NonNull
  public static ActivityPoiAddGasChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiAddGasChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root's layout params come from parent when one is given;
    // the addView below then attaches once and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poi_add_gas_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiAddGasChargingStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so the break carries out the first failure; if
    // radioBtn_gas_no were absent, the checks would pass through radioBtn_gas, stop at the
    // thirteenth lookup, and the message would name radioBtn_gas_no.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkBox_gas_92;
      CheckBox checkBoxGas92 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGas92 == null) {
        break missingId;
      }

      id = R.id.checkBox_gas_95;
      CheckBox checkBoxGas95 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGas95 == null) {
        break missingId;
      }

      id = R.id.checkBox_gas_98;
      CheckBox checkBoxGas98 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGas98 == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.fragment_map_selection_full_screen;
      FragmentContainerView fragmentMapSelectionFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSelectionFullScreen == null) {
        break missingId;
      }

      id = R.id.img_btn_add_img;
      ImageButton imgBtnAddImg = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAddImg == null) {
        break missingId;
      }

      id = R.id.layout_group_gas_type;
      LinearLayout layoutGroupGasType = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupGasType == null) {
        break missingId;
      }

      id = R.id.radioBtn_charging;
      RadioButton radioBtnCharging = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnCharging == null) {
        break missingId;
      }

      // radioBtn_charging_no, like radioBtn_gas_no, toolbar_layout and txt_vip_time, must be
      // present for bind to succeed, yet is not kept; code that needs it has to look it up from
      // the root.
      id = R.id.radioBtn_charging_no;
      RadioButton radioBtnChargingNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnChargingNo == null) {
        break missingId;
      }

      id = R.id.radioBtn_gas;
      RadioButton radioBtnGas = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGas == null) {
        break missingId;
      }

      id = R.id.radioBtn_gas_no;
      RadioButton radioBtnGasNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGasNo == null) {
        break missingId;
      }

      id = R.id.radio_group_gas;
      RadioGroup radioGroupGas = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_label_gas_type;
      TextView txtLabelGasType = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelGasType == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_vip_time;
      TextView txtVipTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTime == null) {
        break missingId;
      }

      // Runs only once all nineteen lookups succeeded; the cast then requires a CoordinatorLayout
      // root.
      return new ActivityPoiAddGasChargingStationBinding((CoordinatorLayout) rootView, appbarlayout,
          btnSubmit, checkBoxGas92, checkBoxGas95, checkBoxGas98, edtRemark,
          fragmentMapSelectionFullScreen, imgBtnAddImg, layoutGroupGasType, radioBtnCharging,
          radioBtnGas, radioGroupGas, toolbar, txtLabelGasType, txtToolbarTitle);
    }
    // The resource name turns the failing integer id into a readable name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
