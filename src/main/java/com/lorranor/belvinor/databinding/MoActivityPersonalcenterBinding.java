/*
 * Inflates or wraps the mo_activity_personalcenter layout and builds a binding only after finding
 * all eighteen listed child views. Both inflate overloads hand the new root to bind, which does
 * the lookups in a fixed order and then casts the root to RelativeLayout. The binding holds only
 * that root, so callers reach the individual views through getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class MoActivityPersonalcenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MoActivityPersonalcenterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoActivityPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.mo_activity_personalcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoActivityPersonalcenterBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first gap. If several ids are missing, only the earliest in this
    // sequence is reported, starting from about_us_rly and ending at user_feedback.
    missingId: {
      // id is reassigned before every lookup instead of kept per view, because the code after this
      // block reads it to name the view that was not found.
      id = R.id.about_us_rly;
      RelativeLayout aboutUsRly = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsRly == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.btn_login_register;
      Button btnLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRegister == null) {
        break missingId;
      }

      id = R.id.btn_offlinemap;
      Button btnOfflinemap = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflinemap == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      Button btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btn_userInfo;
      ImageButton btnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.img_userPhoto;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.insurance_rly;
      RelativeLayout insuranceRly = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRly == null) {
        break missingId;
      }

      id = R.id.merchant_auth;
      RelativeLayout merchantAuth = ViewBindings.findChildViewById(rootView, id);
      if (merchantAuth == null) {
        break missingId;
      }

      id = R.id.merchant_usedmoto;
      RelativeLayout merchantUsedmoto = ViewBindings.findChildViewById(rootView, id);
      if (merchantUsedmoto == null) {
        break missingId;
      }

      id = R.id.my_plate_rly;
      RelativeLayout myPlateRly = ViewBindings.findChildViewById(rootView, id);
      if (myPlateRly == null) {
        break missingId;
      }

      id = R.id.policy_rly;
      RelativeLayout policyRly = ViewBindings.findChildViewById(rootView, id);
      if (policyRly == null) {
        break missingId;
      }

      // The id really is spelled scollview, and the lookup must use that exact spelling to match
      // the layout.
      id = R.id.scollview;
      ScrollView scollview = ViewBindings.findChildViewById(rootView, id);
      if (scollview == null) {
        break missingId;
      }

      id = R.id.txt_cityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txt_myplate;
      TextView txtMyplate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyplate == null) {
        break missingId;
      }

      id = R.id.txt_nickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.user_agency_rly;
      RelativeLayout userAgencyRly = ViewBindings.findChildViewById(rootView, id);
      if (userAgencyRly == null) {
        break missingId;
      }

      id = R.id.user_feedback;
      RelativeLayout userFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userFeedback == null) {
        break missingId;
      }

      // This line runs only when all eighteen lookups succeeded. If the layout's root is not a
      // RelativeLayout, the cast throws ClassCastException here instead of the missing-view
      // exception.
      return new MoActivityPersonalcenterBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // something like id/txt_nickName instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
