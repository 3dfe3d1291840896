/*
 * Binds a layout with a city code input, five plate character inputs, a tab bar, a displacement
 * input and two groups of three text options, all under a LinearLayout root. bind looks up twenty
 * children in a fixed order and fails on the first one missing. Seventeen of them are kept as
 * fields, while the clutch, displacement and power container layouts are only checked for
 * presence. The inflate methods build the view tree and then hand it to bind, so both routes share
 * the same checks.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class LayoutIncludeEditPlateNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from R.id.edit_cityCode; field names differ from their ids, so the lookups in bind are
   * where the two are matched.
   */
  @NonNull
  public final EditText cityCode;

  @NonNull
  public final FrameLayout cityNameLayout;

  @NonNull
  public final EditText displacement;

  @NonNull
  public final ConstraintLayout infoContentLayout;

  /**
   * plateChar1 through plateChar5 map, in order, to edit_plate_char1 through edit_plate_char5.
   */
  @NonNull
  public final EditText plateChar1;

  @NonNull
  public final EditText plateChar2;

  @NonNull
  public final EditText plateChar3;

  @NonNull
  public final EditText plateChar4;

  @NonNull
  public final EditText plateChar5;

  /**
   * Found under R.id.tablayout_plate_color, the only TabLayout the binding requires.
   */
  @NonNull
  public final TabLayout plateColorTabs;

  @NonNull
  public final TextView cityName;

  /**
   * The three clutch texts come from the txt_clutch_ ids; their container, layout_clutch, must be
   * present for bind to succeed but is not stored.
   */
  @NonNull
  public final TextView clutchAutomatic;

  @NonNull
  public final TextView clutchManual;

  @NonNull
  public final TextView clutchSemiAutomatic;

  /**
   * Same pattern as the clutch texts: the txt_power_ views are kept, while their layout_power
   * container is only checked.
   */
  @NonNull
  public final TextView powerElectric;

  @NonNull
  public final TextView powerGasoline;

  @NonNull
  public final TextView powerHybrid;

  /**
   * Parameters follow a different order from the field declarations, and many adjacent parameters
   * share the type EditText or TextView, so swapped arguments still compile; the call in bind is
   * written in this constructor's order.
   */
  public LayoutIncludeEditPlateNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cityCode, @NonNull EditText plateChar1, @NonNull EditText plateChar2,
      @NonNull EditText plateChar3, @NonNull EditText plateChar4, @NonNull EditText plateChar5,
      @NonNull EditText displacement, @NonNull FrameLayout cityNameLayout,
      @NonNull ConstraintLayout infoContentLayout, @NonNull TabLayout plateColorTabs,
      @NonNull TextView cityName, @NonNull TextView clutchAutomatic, @NonNull TextView clutchManual,
      @NonNull TextView clutchSemiAutomatic, @NonNull TextView powerElectric,
      @NonNull TextView powerGasoline, @NonNull TextView powerHybrid) {
    this.rootView = rootView;
    this.cityCode = cityCode;
    this.plateChar1 = plateChar1;
    this.plateChar2 = plateChar2;
    this.plateChar3 = plateChar3;
    this.plateChar4 = plateChar4;
    this.plateChar5 = plateChar5;
    this.displacement = displacement;
    this.cityNameLayout = cityNameLayout;
    this.infoContentLayout = infoContentLayout;
    this.plateColorTabs = plateColorTabs;
    this.cityName = cityName;
    this.clutchAutomatic = clutchAutomatic;
    this.clutchManual = clutchManual;
    this.clutchSemiAutomatic = clutchSemiAutomatic;
    this.powerElectric = powerElectric;
    this.powerGasoline = powerGasoline;
    this.powerHybrid = powerHybrid;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeEditPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeEditPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_edit_plate_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeEditPlateNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Twenty lookups run in this block, and at the first null the break skips to the exception
      // with id set to that child. For example, if edit_plate_char3 is missing, cityCode,
      // plateChar1 and plateChar2 are found, id is R.id.edit_plate_char3 at the break, and nothing
      // after it is looked up.
      id = R.id.edit_cityCode;
      EditText cityCode = ViewBindings.findChildViewById(rootView, id);
      if (cityCode == null) {
        break missingId;
      }

      id = R.id.edit_plate_char1;
      EditText plateChar1 = ViewBindings.findChildViewById(rootView, id);
      if (plateChar1 == null) {
        break missingId;
      }

      id = R.id.edit_plate_char2;
      EditText plateChar2 = ViewBindings.findChildViewById(rootView, id);
      if (plateChar2 == null) {
        break missingId;
      }

      id = R.id.edit_plate_char3;
      EditText plateChar3 = ViewBindings.findChildViewById(rootView, id);
      if (plateChar3 == null) {
        break missingId;
      }

      id = R.id.edit_plate_char4;
      EditText plateChar4 = ViewBindings.findChildViewById(rootView, id);
      if (plateChar4 == null) {
        break missingId;
      }

      id = R.id.edit_plate_char5;
      EditText plateChar5 = ViewBindings.findChildViewById(rootView, id);
      if (plateChar5 == null) {
        break missingId;
      }

      id = R.id.edt_displacement;
      EditText displacement = ViewBindings.findChildViewById(rootView, id);
      if (displacement == null) {
        break missingId;
      }

      id = R.id.layout_cityName;
      FrameLayout cityNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityNameLayout == null) {
        break missingId;
      }

      // Used only as a presence check: a layout without this container fails to bind even though
      // the binding never exposes it.
      id = R.id.layout_clutch;
      LinearLayout layoutClutch = ViewBindings.findChildViewById(rootView, id);
      if (layoutClutch == null) {
        break missingId;
      }

      // Like layout_clutch, this displacement container must exist but is not passed to the
      // constructor.
      id = R.id.layout_displacement;
      LinearLayout layoutDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplacement == null) {
        break missingId;
      }

      id = R.id.layout_info_content;
      // The generic lookup casts to ConstraintLayout at this assignment, so a view of another type
      // under this id throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout infoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoContentLayout == null) {
        break missingId;
      }

      id = R.id.layout_power;
      LinearLayout layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.tablayout_plate_color;
      TabLayout plateColorTabs = ViewBindings.findChildViewById(rootView, id);
      if (plateColorTabs == null) {
        break missingId;
      }

      id = R.id.txt_cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.txt_clutch_automatic;
      TextView clutchAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (clutchAutomatic == null) {
        break missingId;
      }

      id = R.id.txt_clutch_manual;
      TextView clutchManual = ViewBindings.findChildViewById(rootView, id);
      if (clutchManual == null) {
        break missingId;
      }

      id = R.id.txt_clutch_semi_automatic;
      TextView clutchSemiAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (clutchSemiAutomatic == null) {
        break missingId;
      }

      id = R.id.txt_power_electric;
      TextView powerElectric = ViewBindings.findChildViewById(rootView, id);
      if (powerElectric == null) {
        break missingId;
      }

      id = R.id.txt_power_gasoline;
      TextView powerGasoline = ViewBindings.findChildViewById(rootView, id);
      if (powerGasoline == null) {
        break missingId;
      }

      id = R.id.txt_power_hybrid;
      TextView powerHybrid = ViewBindings.findChildViewById(rootView, id);
      if (powerHybrid == null) {
        break missingId;
      }

      // Arguments are listed in the constructor's parameter order, not in the order of the lookups
      // or of the field declarations.
      return new LayoutIncludeEditPlateNumberBinding((LinearLayout) rootView, cityCode, plateChar1,
          plateChar2, plateChar3, plateChar4, plateChar5, displacement, cityNameLayout,
          infoContentLayout, plateColorTabs, cityName, clutchAutomatic, clutchManual,
          clutchSemiAutomatic, powerElectric, powerGasoline, powerHybrid);
    }
    // Only reachable through a break, so id always holds the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
