/*
 * Binds the VIP order detail layout: inflate builds activity_order_vip_detail, and bind checks
 * thirteen required children in order. These are a pay Button and twelve TextViews for discount,
 * times, ids, name, pay type, prices, product detail, state and service. Unlike the order detail
 * binding, none of these views are kept as fields; the result holds only the ConstraintLayout
 * root, and a missing id ends in a NullPointerException that names it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityOrderVipDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityOrderVipDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so bind gets the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_order_vip_detail, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes false and
    // never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderVipDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; id keeps the last one tried.
    int id;
    missingId: {
      // The view with btn_pay must be a Button or a subclass; a MaterialButton, which this id is
      // in the order detail layout, also qualifies.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_order_create_time;
      TextView txtOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txt_order_pay_id;
      TextView txtOrderPayId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayId == null) {
        break missingId;
      }

      id = R.id.txt_order_pay_time;
      TextView txtOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayTime == null) {
        break missingId;
      }

      id = R.id.txt_order_pay_type;
      TextView txtOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayType == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_product_detail;
      TextView txtOrderProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderProductDetail == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so with txt_order_state and txt_service both missing,
      // the error names txt_order_state and nothing after it is checked.
      id = R.id.txt_order_state;
      TextView txtOrderState = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityOrderVipDetailBinding((ConstraintLayout) rootView);
    }
    // Reached only by a break; getResourceName resolves the failing id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
