/*
 * Binds the VIP payment layout, exposing its ConstraintLayout root, the confirm-pay Button and
 * four TextViews for product and discount values. Instances come from inflate, which calls bind,
 * or from bind called directly on an already inflated view. bind requires eight children; three of
 * them, a logo image and two label texts, must exist but are not kept as fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentVipPayBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmPayButton;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  public DialogBottomFragmentVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmPayButton, @NonNull TextView discountText,
      @NonNull TextView discountPriceText, @NonNull TextView productNameText,
      @NonNull TextView productPriceText) {
    this.rootView = rootView;
    this.confirmPayButton = confirmPayButton;
    this.discountText = discountText;
    this.discountPriceText = discountPriceText;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the inflated view is added to it below only on
    // request.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_vip_pay, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentVipPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call and leaves id set to the child
    // that was not found.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button confirmPayButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayButton == null) {
        break missingId;
      }

      // This check is for presence only: a layout missing the logo still fails to bind, even
      // though no field refers to it.
      id = R.id.img_weixin_logo;
      ImageView imgWeixinLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixinLogo == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      // Both label TextViews are presence checks only; the fields hold the value texts.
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

      id = R.id.txt_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded; only five of the found views are
      // passed on.
      return new DialogBottomFragmentVipPayBinding((ConstraintLayout) rootView, confirmPayButton,
          discountText, discountPriceText, productNameText, productPriceText);
    }
    // Example: with btn_confirm_pay present but img_weixin_logo missing, id equals
    // R.id.img_weixin_logo and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
