/*
 * Wraps an inflated NestedScrollView after checking that the layout contains eleven children: the
 * LinearLayout item_plate and ten text views, from txt_item_about to txt_myplate. Callers get only
 * the scroll view root from this binding. Both inflate overloads end in bind, which checks the ids
 * in a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutMeContentScrollingBinding implements ViewBinding {
  /**
   * The scroll view root is the only field; the eleven children are looked up in bind but not
   * kept.
   */
  @NonNull
  public final NestedScrollView rootView;

  public LayoutMeContentScrollingBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_me_content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeContentScrollingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out here, leaving id on the view that was not found.
    missingId: {
      // findChildViewById is generic, so the declared variable type decides the cast. A view of
      // some other type under item_plate would fail with a ClassCastException.
      id = R.id.item_plate;
      LinearLayout itemPlate = ViewBindings.findChildViewById(rootView, id);
      if (itemPlate == null) {
        break missingId;
      }

      id = R.id.txt_item_about;
      TextView txtItemAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtItemAbout == null) {
        break missingId;
      }

      id = R.id.txt_item_feedback;
      TextView txtItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtItemFeedback == null) {
        break missingId;
      }

      id = R.id.txt_item_mall;
      TextView txtItemMall = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMall == null) {
        break missingId;
      }

      id = R.id.txt_item_merchant_auth;
      TextView txtItemMerchantAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMerchantAuth == null) {
        break missingId;
      }

      id = R.id.txt_item_my_offer;
      TextView txtItemMyOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMyOffer == null) {
        break missingId;
      }

      id = R.id.txt_item_offlinemap;
      TextView txtItemOfflinemap = ViewBindings.findChildViewById(rootView, id);
      if (txtItemOfflinemap == null) {
        break missingId;
      }

      id = R.id.txt_item_policy;
      TextView txtItemPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPolicy == null) {
        break missingId;
      }

      id = R.id.txt_item_privacy;
      TextView txtItemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_item_user_agency;
      TextView txtItemUserAgency = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUserAgency == null) {
        break missingId;
      }

      // This is the last check. If both item_plate and txt_myplate were missing, item_plate would
      // be the one named.
      id = R.id.txt_myplate;
      TextView txtMyplate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyplate == null) {
        break missingId;
      }

      // Reached only when all eleven children exist. The root must be a NestedScrollView or this
      // cast throws.
      return new LayoutMeContentScrollingBinding((NestedScrollView) rootView);
    }
    // The resource name, of the form package:id/entry, makes the error point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
