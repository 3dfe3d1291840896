/*
 * Binds the item_used_car_product layout, whose root is a CardView, to a holder that exposes only
 * that root. Bind checks that the photo image and five text views named by the txt_ ids are
 * present before building the holder. Both inflate overloads go through bind.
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

public final class ItemUsedCarProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemUsedCarProductBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedCarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedCarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only on request, so attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.item_used_car_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedCarProductBinding bind(@NonNull View rootView) {
    int id;
    // The six checks are all-or-nothing: the first null stops the search, and the views found
    // before it are dropped along with the rest.
    missingId: {
      id = R.id.img_used_moto_photo;
      ImageView imgUsedMotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUsedMotoPhoto == null) {
        break missingId;
      }

      id = R.id.txt_moto_context;
      TextView txtMotoContext = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoContext == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_name;
      TextView txtUsedMotoName = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoName == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_price;
      TextView txtUsedMotoPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoPrice == null) {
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

      // A root that is not a CardView makes this cast throw ClassCastException, even when every
      // child check passed.
      return new ItemUsedCarProductBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
