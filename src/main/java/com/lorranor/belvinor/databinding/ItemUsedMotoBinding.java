/*
 * Binds the item_used_moto layout, rooted at a CardView, to a holder that exposes only that root.
 * Bind checks, in a fixed order, that eleven children exist: one image and ten TextViews, the
 * report button among them. Both inflate overloads end in bind, so any holder obtained from them
 * implies the full set was present.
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

public final class ItemUsedMotoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemUsedMotoBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedMotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false applies the parent's layout parameters to the root.
    // The addView below is the only point where the root joins parent.
    View root = inflater.inflate(R.layout.item_used_moto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedMotoBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With btn_show_used_moto_report present but img_moto_photo
    // absent, the second check breaks and id names img_moto_photo, even if later views are missing
    // too.
    missingId: {
      id = R.id.btn_show_used_moto_report;
      // The report button is looked up as a TextView, so the layout must use a TextView or a
      // subclass of it for this id.
      TextView btnShowUsedMotoReport = ViewBindings.findChildViewById(rootView, id);
      if (btnShowUsedMotoReport == null) {
        break missingId;
      }

      id = R.id.img_moto_photo;
      ImageView imgMotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMotoPhoto == null) {
        break missingId;
      }

      id = R.id.txt_moto_state;
      TextView txtMotoState = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoState == null) {
        break missingId;
      }

      id = R.id.txt_title_assess_date;
      TextView txtTitleAssessDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAssessDate == null) {
        break missingId;
      }

      id = R.id.txt_title_price;
      TextView txtTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrice == null) {
        break missingId;
      }

      id = R.id.txt_title_submit_date;
      TextView txtTitleSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSubmitDate == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_assess_date;
      TextView txtUsedMotoAssessDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoAssessDate == null) {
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

      id = R.id.txt_used_moto_reference_price;
      TextView txtUsedMotoReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoReferencePrice == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_submit_date;
      TextView txtUsedMotoSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoSubmitDate == null) {
        break missingId;
      }

      // Children are found only to prove they exist. The holder keeps just the root, so code that
      // needs them must look them up again from rootView.
      return new ItemUsedMotoBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
