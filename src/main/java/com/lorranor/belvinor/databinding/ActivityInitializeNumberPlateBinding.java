/*
 * Binds R.layout.activity_initialize_number_plate: inflate builds the view tree and bind checks
 * nine required child IDs in a fixed order before wrapping the RelativeLayout root. Only the root
 * is kept. When several IDs are missing, the first one in the lookup order is the one reported,
 * because the labeled block is left on the first null.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Keeps the RelativeLayout root as its single field.
 */
public final class ActivityInitializeNumberPlateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityInitializeNumberPlateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitializeNumberPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitializeNumberPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root instead of parent; attaching
    // afterwards needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_initialize_number_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException if rootView is not a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityInitializeNumberPlateBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout_numberPlate;
      RelativeLayout layoutNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberPlate == null) {
        break missingId;
      }

      id = R.id.radio_btn_blue;
      RadioButton radioBtnBlue = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBlue == null) {
        break missingId;
      }

      id = R.id.radio_btn_yellow;
      RadioButton radioBtnYellow = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnYellow == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_cityCode;
      TextView txtCityCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCityCode == null) {
        break missingId;
      }

      id = R.id.txt_cityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_numberPlate;
      // If the layout declared a view of another type under one of these IDs, such as a plain
      // TextView under txt_numberPlate, the assignment's implicit cast would throw
      // ClassCastException.
      EditText txtNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPlate == null) {
        break missingId;
      }

      return new ActivityInitializeNumberPlateBinding((RelativeLayout) rootView);
    }
    // e.g. if radio_btn_yellow is missing, every earlier lookup succeeded and the message names
    // id/radio_btn_yellow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
