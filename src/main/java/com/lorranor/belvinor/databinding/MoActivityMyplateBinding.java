/*
 * Inflates or binds the mo_activity_myplate layout and checks for seven required children: two
 * Buttons, an EditText, two LinearLayouts and two TextViews. It returns a binding that keeps only
 * the root LinearLayout. Every inflate call goes through bind, so a layout missing any of these
 * ids fails as soon as the binding is created.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class MoActivityMyplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MoActivityMyplateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoActivityMyplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoActivityMyplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params, then attaches manually
    // when requested. In that case parent must not be null.
    View root = inflater.inflate(R.layout.mo_activity_myplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoActivityMyplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id tracks the current lookup, after a break it names the view that failed. If only
    // txt_plate_color_blue is missing, the first five checks pass and id holds
    // R.id.txt_plate_color_blue.
    missingId: {
      id = R.id.btn_plate_city;
      Button btnPlateCity = ViewBindings.findChildViewById(rootView, id);
      if (btnPlateCity == null) {
        break missingId;
      }

      id = R.id.btn_plate_code;
      Button btnPlateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPlateCode == null) {
        break missingId;
      }

      id = R.id.edit_numberPlate;
      // The typed local adds a cast on assignment, so a view with this id that is not an EditText
      // throws ClassCastException.
      EditText editNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (editNumberPlate == null) {
        break missingId;
      }

      id = R.id.layout_plate_color_blue;
      // Both color rows are required and are checked separately, so the blue one is reported first
      // if both are absent.
      LinearLayout layoutPlateColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateColorBlue == null) {
        break missingId;
      }

      id = R.id.layout_plate_color_yellow;
      LinearLayout layoutPlateColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateColorYellow == null) {
        break missingId;
      }

      id = R.id.txt_plate_color_blue;
      TextView txtPlateColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateColorBlue == null) {
        break missingId;
      }

      id = R.id.txt_plate_color_yellow;
      TextView txtPlateColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateColorYellow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and it throws ClassCastException if the root
      // is not a LinearLayout.
      return new MoActivityMyplateBinding((LinearLayout) rootView);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
