/*
 * Wraps the item_report_detail_simple_info layout, which has a ConstraintLayout root. bind walks
 * six text view ids in a fixed order, stops at the first one that is absent and throws with its
 * resource name. When all six are found it wraps only the root, so none of them are exposed as
 * fields. Both inflate overloads end in bind, so a layout missing any of these ids fails at
 * inflation time.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemReportDetailSimpleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemReportDetailSimpleInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root and never parent, because attachToRoot is false;
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_detail_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailSimpleInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.txt_market_price_title;
      TextView txtMarketPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_moto_expected_price;
      TextView txtMotoExpectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoExpectedPrice == null) {
        break missingId;
      }

      id = R.id.txt_moto_market_price;
      TextView txtMotoMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoMarketPrice == null) {
        break missingId;
      }

      id = R.id.txt_moto_simple_info;
      TextView txtMotoSimpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoSimpleInfo == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_name;
      TextView txtUsedMotoName = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoName == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_state;
      TextView txtUsedMotoState = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoState == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemReportDetailSimpleInfoBinding((ConstraintLayout) rootView);
    }
    // getResourceName yields the id's full package:type/name form, e.g. the id/txt_used_moto_state
    // entry when the fifth check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
