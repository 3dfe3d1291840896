/*
 * Binds a layout with a ConstraintLayout root holding four switches, a row container for each, and
 * three text views. bind checks eleven children in order and stops at the first one missing. It
 * keeps the four switches and two of the texts, while the four containers and the strategy label
 * only have to exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorranor.belvinor.R;

public final class LayoutIncludeMotuNaviAvoidStrategyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four switches map to the switch_motu_navi_type_ capture, elevated, loop and restriction
   * ids, in the order of these fields.
   */
  @NonNull
  public final SwitchMaterial captureSwitch;

  @NonNull
  public final SwitchMaterial elevatedSwitch;

  @NonNull
  public final SwitchMaterial loopSwitch;

  @NonNull
  public final SwitchMaterial restrictionSwitch;

  /**
   * cityText comes from txt_city_motu_navi and moreText from txt_city_motu_navi_more.
   */
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView moreText;

  /**
   * The four SwitchMaterial parameters are interchangeable to the compiler, so their order must
   * match the call in bind: capture, elevated, loop, restriction.
   */
  public LayoutIncludeMotuNaviAvoidStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial captureSwitch, @NonNull SwitchMaterial elevatedSwitch,
      @NonNull SwitchMaterial loopSwitch, @NonNull SwitchMaterial restrictionSwitch,
      @NonNull TextView cityText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.captureSwitch = captureSwitch;
    this.elevatedSwitch = elevatedSwitch;
    this.loopSwitch = loopSwitch;
    this.restrictionSwitch = restrictionSwitch;
    this.cityText = cityText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeMotuNaviAvoidStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeMotuNaviAvoidStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; attaching, done next, needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_include_motu_navi_avoid_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeMotuNaviAvoidStrategyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four layout_ Type containers are checked first, so a layout lacking one of them
      // reports that container even if switches are missing too.
      id = R.id.layout_captureType;
      LinearLayout layoutCaptureType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptureType == null) {
        break missingId;
      }

      id = R.id.layout_elevatedType;
      LinearLayout layoutElevatedType = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevatedType == null) {
        break missingId;
      }

      id = R.id.layout_loopType;
      LinearLayout layoutLoopType = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoopType == null) {
        break missingId;
      }

      id = R.id.layout_restrictionType;
      LinearLayout layoutRestrictionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestrictionType == null) {
        break missingId;
      }

      id = R.id.switch_motu_navi_type_capture;
      // If the view under this id is not a SwitchMaterial, the cast made for this assignment
      // throws ClassCastException instead of the missing-view exception.
      SwitchMaterial captureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (captureSwitch == null) {
        break missingId;
      }

      id = R.id.switch_motu_navi_type_elevated;
      SwitchMaterial elevatedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (elevatedSwitch == null) {
        break missingId;
      }

      id = R.id.switch_motu_navi_type_loop;
      SwitchMaterial loopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loopSwitch == null) {
        break missingId;
      }

      id = R.id.switch_motu_navi_type_restriction;
      SwitchMaterial restrictionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (restrictionSwitch == null) {
        break missingId;
      }

      id = R.id.txt_city_motu_navi;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.txt_city_motu_navi_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The strategy label must be present for bind to succeed but is not passed to the
      // constructor.
      id = R.id.txt_motu_navi_strategy_label;
      TextView txtMotuNaviStrategyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMotuNaviStrategyLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the field
      // declarations.
      return new LayoutIncludeMotuNaviAvoidStrategyBinding((ConstraintLayout) rootView, captureSwitch,
          elevatedSwitch, loopSwitch, restrictionSwitch, cityText, moreText);
    }
    // id holds the first child found missing, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
