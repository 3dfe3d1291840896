/*
 * Turns the order payment dialog content into typed fields. The content is a ConstraintLayout root
 * with a confirm Button, two CheckedTextView options, price texts and a divider View. inflate
 * builds the tree from the layout resource and passes it to bind, which checks nine ids in order.
 * Six of the views it finds go into the binding, while the label texts must exist but are not
 * exposed. Any absent id ends bind with a NullPointerException naming it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogOrderPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final CheckedTextView checkedAlipay;

  @NonNull
  public final CheckedTextView checkedWeixin;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtOriginalPrice;

  /**
   * Declared as a plain View because bind looks it up untyped, so any view class at view_line
   * satisfies it.
   */
  @NonNull
  public final View viewLine;

  public DialogOrderPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirmPay,
      @NonNull CheckedTextView checkedAlipay, @NonNull CheckedTextView checkedWeixin,
      @NonNull TextView txtDiscountPrice, @NonNull TextView txtOriginalPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.checkedAlipay = checkedAlipay;
    this.checkedWeixin = checkedWeixin;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtOriginalPrice = txtOriginalPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. With attachToParent true, it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before every lookup, so it names the first view not found. For example, a layout
    // missing txt_discount but holding every view checked before it reports txt_discount.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.checked_alipay;
      CheckedTextView checkedAlipay = ViewBindings.findChildViewById(rootView, id);
      if (checkedAlipay == null) {
        break missingId;
      }

      id = R.id.checked_weixin;
      CheckedTextView checkedWeixin = ViewBindings.findChildViewById(rootView, id);
      if (checkedWeixin == null) {
        break missingId;
      }

      // txt_discount, txt_label_discount and txt_label_product_price must exist for bind to
      // return, but the binding offers no field for them. Callers reach them through the root.
      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_label_discount;
      TextView txtLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDiscount == null) {
        break missingId;
      }

      id = R.id.txt_label_product_price;
      TextView txtLabelProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_original_price;
      TextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor. txtDiscountPrice and txtOriginalPrice share a
      // type, so swapping them compiles yet binds each field to the other view.
      return new DialogOrderPayBinding((ConstraintLayout) rootView, btnConfirmPay, checkedAlipay,
          checkedWeixin, txtDiscountPrice, txtOriginalPrice, viewLine);
    }
    // The full package:id/entry resource name goes into the message, so it pinpoints which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
