/*
 * Binds the activity_price_offer_record layout, handing back only its LinearLayout root through
 * getRoot. bind requires a RecyclerView with id recycler_price_offer and fails with a named
 * NullPointerException otherwise, but keeps no reference, so any handle on that list has to be
 * looked up from the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityPriceOfferRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityPriceOfferRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceOfferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceOfferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is required whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_price_offer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceOfferRecordBinding bind(@NonNull View rootView) {
    int id = R.id.recycler_price_offer;
    RecyclerView recyclerPriceOffer = ViewBindings.findChildViewById(rootView, id);
    if (recyclerPriceOffer == null) {
      // getResourceName turns the integer id into its package-qualified name, so the message
      // identifies the missing RecyclerView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityPriceOfferRecordBinding((LinearLayout) rootView);
  }
}
