/*
 * Wraps the root LinearLayout of fragment_predict_price and, when binding, checks that its button
 * and four text-entry children are present. The inflate overloads build the view tree and hand it
 * to bind. bind walks the required ids in a fixed order and either builds the wrapper or throws,
 * naming the first id it did not find. Only the root view is kept in a field.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentPredictPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentPredictPriceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params; attaching happens in the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_predict_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if btn_submit_evaluates and edit_city are found but edit_init_date is not, the
    // third check breaks out with id set to edit_init_date, and the exception names that id.
    missingId: {
      id = R.id.btn_submit_evaluates;
      Button btnSubmitEvaluates = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEvaluates == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_init_date;
      EditText editInitDate = ViewBindings.findChildViewById(rootView, id);
      if (editInitDate == null) {
        break missingId;
      }

      id = R.id.edit_mileage_all;
      EditText editMileageAll = ViewBindings.findChildViewById(rootView, id);
      if (editMileageAll == null) {
        break missingId;
      }

      id = R.id.txt_brand_model;
      EditText txtBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandModel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view message.
      return new FragmentPredictPriceBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message shows
    // the readable id name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
