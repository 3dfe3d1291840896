/*
 * Binds item_customer_service. inflate builds the layout and calls bind, which needs card_photo,
 * img_photo, txt_desc and txt_name, in that order. It then returns the LinearLayout root with
 * photo, txtDesc and txtName. card_photo is a MaterialCardView checked only for presence, so a
 * missing card makes bind fail even though no field holds it.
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

import com.google.android.material.card.MaterialCardView;
import com.lorranor.belvinor.R;

public final class ItemCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  public ItemCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo,
      @NonNull TextView txtDesc, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.photo = photo;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the caller adds getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because it does not attach; addView attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_photo;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException; the field photo holds the
      // view whose id is img_photo.
      return new ItemCustomerServiceBinding((LinearLayout) rootView, photo, txtDesc, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
