/*
 * Inflates or binds the layout_popup_moto2_filter resource and checks, one id at a time, that 24
 * typed child views exist beneath the LinearLayout root. It then returns a binding that keeps only
 * that root. The lookups run in a fixed order and share the single id variable, so the first check
 * that fails decides the exception message. The views that are found are only tested for null and
 * are not kept.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.view.RangeSeekBar;

public final class LayoutPopupMoto2FilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPopupMoto2FilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMoto2FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMoto2FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout params
    // for the root. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_moto2_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMoto2FilterBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; reports the first missing one.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. Passing every check reaches the return instead.
    missingId: {
      // Example: if btn_filter_reset and rangeseek_age are both absent, this first check passes
      // and the second breaks with id equal to R.id.btn_filter_reset. rangeseek_age is then never
      // looked up, so only btn_filter_reset is reported.
      id = R.id.btn_filter_confirm;
      // findChildViewById returns a generic type. If a view with this id exists but is not a
      // Button, the assignment throws ClassCastException instead of taking the missing-view path.
      Button btnFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterConfirm == null) {
        break missingId;
      }

      id = R.id.btn_filter_reset;
      Button btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.btn_register_date_max;
      Button btnRegisterDateMax = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDateMax == null) {
        break missingId;
      }

      id = R.id.btn_register_date_min;
      Button btnRegisterDateMin = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDateMin == null) {
        break missingId;
      }

      id = R.id.checkbox_auction;
      CheckBox checkboxAuction = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAuction == null) {
        break missingId;
      }

      id = R.id.checkbox_authentication;
      CheckBox checkboxAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAuthentication == null) {
        break missingId;
      }

      id = R.id.checkbox_envStandard3;
      CheckBox checkboxEnvStandard3 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnvStandard3 == null) {
        break missingId;
      }

      id = R.id.checkbox_envStandard4;
      CheckBox checkboxEnvStandard4 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnvStandard4 == null) {
        break missingId;
      }

      id = R.id.checkbox_not_authentication;
      CheckBox checkboxNotAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotAuthentication == null) {
        break missingId;
      }

      id = R.id.checkbox_price;
      CheckBox checkboxPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrice == null) {
        break missingId;
      }

      // layout_filter must be a ConstraintLayout. Declaring it as another ViewGroup type in the
      // layout makes binding fail with ClassCastException at this assignment.
      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      // RangeSeekBar is the app's own class from its view package. Both rangeseek ids must be
      // declared with that class or a subclass for the cast to succeed.
      id = R.id.rangeseek_age;
      RangeSeekBar rangeseekAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeseekAge == null) {
        break missingId;
      }

      id = R.id.rangeseek_mileage;
      RangeSeekBar rangeseekMileage = ViewBindings.findChildViewById(rootView, id);
      if (rangeseekMileage == null) {
        break missingId;
      }

      // textView2, textView4 and textView5 are required like every other id. Removing or renaming
      // any of them in the layout makes bind throw even though they are only null-checked here.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_age_value;
      TextView txtAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeValue == null) {
        break missingId;
      }

      id = R.id.txt_lable_age;
      TextView txtLableAge = ViewBindings.findChildViewById(rootView, id);
      if (txtLableAge == null) {
        break missingId;
      }

      id = R.id.txt_lable_envStandard;
      TextView txtLableEnvStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtLableEnvStandard == null) {
        break missingId;
      }

      id = R.id.txt_lable_mileage;
      TextView txtLableMileage = ViewBindings.findChildViewById(rootView, id);
      if (txtLableMileage == null) {
        break missingId;
      }

      id = R.id.txt_lable_model;
      TextView txtLableModel = ViewBindings.findChildViewById(rootView, id);
      if (txtLableModel == null) {
        break missingId;
      }

      id = R.id.txt_lable_register_date;
      TextView txtLableRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLableRegisterDate == null) {
        break missingId;
      }

      id = R.id.txt_lable_source;
      TextView txtLableSource = ViewBindings.findChildViewById(rootView, id);
      if (txtLableSource == null) {
        break missingId;
      }

      id = R.id.txt_mileage_value;
      TextView txtMileageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMileageValue == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast then requires the root to be
      // a LinearLayout.
      return new LayoutPopupMoto2FilterBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
