/*
 * Binds R.layout.activity_auth_merchant_guide: inflate builds the view tree and calls bind, which
 * requires five child IDs to be present before wrapping the RelativeLayout root. The root is the
 * only state held; a missing ID stops the checks and is reported by name in a
 * NullPointerException.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityAuthMerchantGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityAuthMerchantGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthMerchantGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthMerchantGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the inflated root, with
    // layout params taken from parent; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_auth_merchant_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any type other than RelativeLayout passes the child checks but then fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityAuthMerchantGuideBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_merchant_title;
      ImageView ivMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantTitle == null) {
        break missingId;
      }

      id = R.id.iv_touch_top;
      ImageView ivTouchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchTop == null) {
        break missingId;
      }

      id = R.id.tv_motu_info;
      TextView tvMotuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMotuInfo == null) {
        break missingId;
      }

      return new ActivityAuthMerchantGuideBinding((RelativeLayout) rootView);
    }
    // Runs only after a break; e.g. with iv_back present and iv_guide missing, id is R.id.iv_guide
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
