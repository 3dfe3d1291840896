/*
 * Wraps the item_vip_product layout in a holder whose fields give typed access to an ImageView and
 * five TextViews under a FrameLayout root. Inflate builds the tree and hands it to bind, which
 * looks up each id in the same order as the fields and throws on the first absent one. Only a
 * successful bind reaches the constructor with all six children.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemVipProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgRoot;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductPriceUnit;

  /**
   * Stores the arguments unchecked. Five of them share the TextView type, so a caller passing them
   * out of order would compile and show text in the wrong views.
   */
  public ItemVipProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRoot,
      @NonNull TextView txtDiscount, @NonNull TextView txtDiscountPrice,
      @NonNull TextView txtProductName, @NonNull TextView txtProductPrice,
      @NonNull TextView txtProductPriceUnit) {
    this.rootView = rootView;
    this.imgRoot = imgRoot;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPriceUnit = txtProductPriceUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the FrameLayout root parent's layout
    // parameters without adding it. The next step adds it only on request.
    View root = inflater.inflate(R.layout.item_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductBinding bind(@NonNull View rootView) {
    int id;
    // If only txt_discount_price is absent, the first two lookups succeed, the third breaks with
    // id set to R.id.txt_discount_price, and the error names that view.
    missingId: {
      id = R.id.img_root;
      ImageView imgRoot = ViewBindings.findChildViewById(rootView, id);
      if (imgRoot == null) {
        break missingId;
      }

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

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_price_unit;
      TextView txtProductPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPriceUnit == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be that type or a subclass; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new ItemVipProductBinding((FrameLayout) rootView, imgRoot, txtDiscount,
          txtDiscountPrice, txtProductName, txtProductPrice, txtProductPriceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
