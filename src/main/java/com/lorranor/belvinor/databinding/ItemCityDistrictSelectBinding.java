/*
 * Binds item_city_district_select. bind requires img_end_state and txt_districtName under the root
 * and stores them as endState and districtName, beside the ConstraintLayout root. inflate produces
 * the layout and routes it through bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCityDistrictSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView endState;

  @NonNull
  public final TextView districtName;

  public ItemCityDistrictSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endState, @NonNull TextView districtName) {
    this.rootView = rootView;
    this.endState = endState;
    this.districtName = districtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityDistrictSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form passes no parent and does not attach, so the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityDistrictSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_city_district_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityDistrictSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_end_state;
      ImageView endState = ViewBindings.findChildViewById(rootView, id);
      if (endState == null) {
        break missingId;
      }

      id = R.id.txt_districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ItemCityDistrictSelectBinding((ConstraintLayout) rootView, endState, districtName);
    }
    // The break leaves id at the failed lookup, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
