/*
 * Turns the layout R.layout.activity_auth_merchant into a checked binding: inflate builds the view
 * tree and hands it to bind, which looks up 23 required child IDs in a fixed order before wrapping
 * the root. A missing child ends the lookups at once and surfaces as a NullPointerException naming
 * that ID, so a layout edit that drops or renames one of these IDs fails at inflate time. The only
 * state kept is the root RelativeLayout, exposed through rootView and getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Holds the RelativeLayout root of the layout; instances come from inflate, from bind, or from the
 * public constructor, which does no checking of children.
 */
public final class ActivityAuthMerchantBinding implements ViewBinding {
  /**
   * Final and set once; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Wraps an existing root without looking up any children; use bind when the child IDs must be
   * verified.
   */
  public ActivityAuthMerchantBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityAuthMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout params from parent
   * while still returning the inflated root itself, which bind needs; attaching is then done by
   * hand. If attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAuthMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so if bind throws here the view stays attached.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a RelativeLayout, since the final cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityAuthMerchantBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the code after the block knows which view was missing; the block exits normally only
    // through the return.
    missingId: {
      id = R.id.et_business_phone;
      // findChildViewById searches the views below rootView and yields null when none has this ID.
      EditText etBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.et_merchant_intro;
      EditText etMerchantIntro = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantIntro == null) {
        break missingId;
      }

      id = R.id.et_merchant_name;
      EditText etMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_front_delete;
      ImageView ivFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontDelete == null) {
        break missingId;
      }

      id = R.id.iv_front_door;
      ImageView ivFrontDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontDoor == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_license_delete;
      ImageView ivLicenseDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseDelete == null) {
        break missingId;
      }

      id = R.id.iv_lobby;
      ImageView ivLobby = ViewBindings.findChildViewById(rootView, id);
      if (ivLobby == null) {
        break missingId;
      }

      id = R.id.iv_lobby_delete;
      ImageView ivLobbyDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLobbyDelete == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_business_hours;
      LinearLayout layoutBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessHours == null) {
        break missingId;
      }

      id = R.id.layout_front;
      RelativeLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.layout_license;
      RelativeLayout layoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicense == null) {
        break missingId;
      }

      id = R.id.layout_lobby;
      RelativeLayout layoutLobby = ViewBindings.findChildViewById(rootView, id);
      if (layoutLobby == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view.
      return new ActivityAuthMerchantBinding((RelativeLayout) rootView);
    }
    // getResourceName gives the package:type/name form; e.g. with et_business_phone present and
    // et_merchant_intro absent, id holds R.id.et_merchant_intro and the message ends in
    // id/et_merchant_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
