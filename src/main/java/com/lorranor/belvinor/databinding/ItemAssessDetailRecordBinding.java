/*
 * Wraps one assessment detail record row whose root is a LinearLayout, with every inflate path
 * ending in bind. bind confirms that the phone image and the buyer name, deal, quote price and
 * quote time texts all exist. The returned binding holds only the root, so those children are not
 * reachable through its fields.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * A view binding class for the 'item_assess_detail_record.xml' layout file.
 */
public final class ItemAssessDetailRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ItemAssessDetailRecordBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAssessDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the returned root carries no layout params from a
    // container until one is assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assess_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessDetailRecordBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Five ids are checked in order, so the error names the earliest one absent. A row missing
    // only tv_quote_time passes four lookups and then reports tv_quote_time.
    missingId: {
      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_quote_price;
      TextView tvQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_time;
      TextView tvQuoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a LinearLayout.
      return new ItemAssessDetailRecordBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
