/*
 * Inflates item_order_vip, whose root is a CardView, and exposes seven of its child views as final
 * fields alongside the root. bind looks up each required id in order, casts the root once the
 * first lookup succeeds, and passes the found views to the constructor; the first absent id ends
 * the lookups with a NullPointerException naming that id.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemOrderVipBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgOrderPhoto;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderProductDetail;

  @NonNull
  public final TextView txtOrderState;

  /**
   * Arguments must come in the same order as the call in bind, since several neighbouring
   * parameters share the TextView type and a swap would compile without error.
   */
  public ItemOrderVipBinding(@NonNull CardView rootView, @NonNull Button btnPay,
      @NonNull ImageView imgOrderPhoto, @NonNull TextView txtCreateTime,
      @NonNull TextView txtOrderName, @NonNull TextView txtOrderPrice,
      @NonNull TextView txtOrderProductDetail, @NonNull TextView txtOrderState) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgOrderPhoto = imgOrderPhoto;
    this.txtCreateTime = txtCreateTime;
    this.txtOrderName = txtOrderName;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderProductDetail = txtOrderProductDetail;
    this.txtOrderState = txtOrderState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view returned is the CardView itself, which bind
    // requires; attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_order_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The cast sits after the btn_pay check, so a missing btn_pay is reported as a missing id
      // even when the root is not a CardView; otherwise a non-CardView root throws
      // ClassCastException here before any other id is checked.
      CardView rootView2 = (CardView) rootView;

      id = R.id.img_order_photo;
      ImageView imgOrderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPhoto == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      // txt_label_order_name must exist for bind to succeed, yet it is not passed to the
      // constructor and has no field.
      id = R.id.txt_label_order_name;
      TextView txtLabelOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelOrderName == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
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

      id = R.id.txt_order_state;
      TextView txtOrderState = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderState == null) {
        break missingId;
      }

      return new ItemOrderVipBinding(rootView2, btnPay, imgOrderPhoto, txtCreateTime, txtOrderName,
          txtOrderPrice, txtOrderProductDetail, txtOrderState);
    }
    // For example, a missing txt_order_state produces the message "Missing required view with ID:
    // " followed by that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
