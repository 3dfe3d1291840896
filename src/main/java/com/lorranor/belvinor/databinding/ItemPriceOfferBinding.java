/*
 * Wraps the item_price_offer layout, whose root is a CardView. inflate builds the tree and passes
 * it to bind, which confirms that seven child ids are present before wrapping the root. Only the
 * root is kept, so none of the checked children are exposed as fields.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemPriceOfferBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemPriceOfferBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceOfferBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id in the order checked below is the one named in the exception; e.g. a
    // layout lacking both txt_price_offer_time and txt_used_moto_timer reports
    // txt_price_offer_time.
    missingId: {
      id = R.id.img_product_state;
      ImageView imgProductState = ViewBindings.findChildViewById(rootView, id);
      if (imgProductState == null) {
        break missingId;
      }

      id = R.id.img_used_moto_photo;
      ImageView imgUsedMotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUsedMotoPhoto == null) {
        break missingId;
      }

      id = R.id.txt_price_offer_time;
      TextView txtPriceOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceOfferTime == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_my_price;
      TextView txtUsedMotoMyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoMyPrice == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_name;
      TextView txtUsedMotoName = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoName == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_subName;
      TextView txtUsedMotoSubName = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoSubName == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_timer;
      TextView txtUsedMotoTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a CardView.
      return new ItemPriceOfferBinding((CardView) rootView);
    }
    // Turns the id left over from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
