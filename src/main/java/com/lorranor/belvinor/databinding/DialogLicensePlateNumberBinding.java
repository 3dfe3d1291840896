/*
 * Binds the license-plate dialog and exposes its views as fields. These are a CardView root,
 * cancel and save buttons, a number EditText, a plate background image, two radio buttons with
 * their radio group, and city and code labels. bind resolves eleven ids in turn and throws a
 * NullPointerException naming the first one that is absent. Two of them, img_center_circle_black
 * and txt_label_msg, must exist but are not kept as fields.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogLicensePlateNumberBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText plateNumberEdit;

  @NonNull
  public final ImageView plateBackground;

  /**
   * blueRadioButton and yellowRadioButton come from radio_btn_blue and radio_btn_yellow; the view
   * from radio_group_plate_color is kept as the separate plateColorGroup field.
   */
  @NonNull
  public final RadioButton blueRadioButton;

  @NonNull
  public final RadioButton yellowRadioButton;

  @NonNull
  public final RadioGroup plateColorGroup;

  @NonNull
  public final TextView plateCityText;

  @NonNull
  public final TextView plateCodeText;

  /**
   * Takes nine views besides the root, in the order bind passes them. It performs no checks, so a
   * null passed here is stored as is.
   */
  public DialogLicensePlateNumberBinding(@NonNull CardView rootView, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull EditText plateNumberEdit,
      @NonNull ImageView plateBackground, @NonNull RadioButton blueRadioButton,
      @NonNull RadioButton yellowRadioButton, @NonNull RadioGroup plateColorGroup,
      @NonNull TextView plateCityText, @NonNull TextView plateCodeText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.plateNumberEdit = plateNumberEdit;
    this.plateBackground = plateBackground;
    this.blueRadioButton = blueRadioButton;
    this.yellowRadioButton = yellowRadioButton;
    this.plateColorGroup = plateColorGroup;
    this.plateCityText = plateCityText;
    this.plateCodeText = plateCodeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicensePlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicensePlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is left to addView, so the same
    // path serves both attachToParent values.
    View root = inflater.inflate(R.layout.dialog_license_plate_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicensePlateNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, a layout lacking edit_numberPlate passes the two button checks and stops at the
    // third lookup.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.edit_numberPlate;
      EditText plateNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberEdit == null) {
        break missingId;
      }

      id = R.id.img_center_circle_black;
      // This image is checked for presence only; the binding does not keep it, so it is reachable
      // only through the root.
      ImageView imgCenterCircleBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterCircleBlack == null) {
        break missingId;
      }

      id = R.id.img_plate_bg;
      ImageView plateBackground = ViewBindings.findChildViewById(rootView, id);
      if (plateBackground == null) {
        break missingId;
      }

      id = R.id.radio_btn_blue;
      RadioButton blueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (blueRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_btn_yellow;
      RadioButton yellowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yellowRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_group_plate_color;
      RadioGroup plateColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (plateColorGroup == null) {
        break missingId;
      }

      id = R.id.txt_label_msg;
      // Like the center-circle image, this label must exist for bind to succeed but is not stored.
      TextView txtLabelMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMsg == null) {
        break missingId;
      }

      id = R.id.txt_plate_city;
      TextView plateCityText = ViewBindings.findChildViewById(rootView, id);
      if (plateCityText == null) {
        break missingId;
      }

      id = R.id.txt_plate_code;
      TextView plateCodeText = ViewBindings.findChildViewById(rootView, id);
      if (plateCodeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DialogLicensePlateNumberBinding((CardView) rootView, cancelButton, saveButton,
          plateNumberEdit, plateBackground, blueRadioButton, yellowRadioButton, plateColorGroup,
          plateCityText, plateCodeText);
    }
    // getResourceName resolves the int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
