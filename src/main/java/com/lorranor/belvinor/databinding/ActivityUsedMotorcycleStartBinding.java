/*
 * Binds the screen that starts a used motorcycle entry and exposes only its ConstraintLayout root.
 * inflate builds the tree from activity_used_motorcycle_start and passes it to bind. bind checks
 * nine child ids in order, stops at the first absent one, and names it in a NullPointerException.
 * None of the checked views is stored, so callers must find the button, the plate input, the radio
 * group and the text views again under getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityUsedMotorcycleStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUsedMotorcycleStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsedMotorcycleStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsedMotorcycleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters without attaching it. When attachToParent
    // is true, the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_used_motorcycle_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsedMotorcycleStartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_start_input_moto;
      Button btnStartInputMoto = ViewBindings.findChildViewById(rootView, id);
      if (btnStartInputMoto == null) {
        break missingId;
      }

      id = R.id.edit_license_plate;
      EditText editLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (editLicensePlate == null) {
        break missingId;
      }

      id = R.id.layout_license_plate;
      LinearLayout layoutLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicensePlate == null) {
        break missingId;
      }

      // The two radio buttons and their radio group are each checked by their own id, so removing
      // any one of the three from the layout makes bind throw.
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

      id = R.id.radioGroup_plate_color;
      RadioGroup radioGroupPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPlateColor == null) {
        break missingId;
      }

      // Ids are compared as R.id constants, so the mixed-case txt_cityName and
      // radioGroup_plate_color must match the layout's ids exactly.
      id = R.id.txt_cityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_label_license_plate;
      TextView txtLabelLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelLicensePlate == null) {
        break missingId;
      }

      id = R.id.txt_motu_about_info;
      TextView txtMotuAboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMotuAboutInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityUsedMotorcycleStartBinding((ConstraintLayout) rootView);
    }
    // id still holds the failing lookup, so the message names the first missing view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
