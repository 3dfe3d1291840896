/*
 * Wraps the merchant point-of-interest detail layout, holding its ConstraintLayout root and nine
 * child views as final fields that are set once in the constructor. Callers either use inflate,
 * which builds the view tree and passes its root to bind, or call bind on a view they already
 * have. bind finds each child by ID and stops at the first one it cannot find, throwing with that
 * ID's resource name.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentMerchantPoiDetailBinding implements ViewBinding {
  /**
   * getRoot returns this same object; bind casts the passed view to ConstraintLayout, so a layout
   * whose top element is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout goNaviLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView detailValueText;

  @NonNull
  public final TextView positionValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView workTimeText;

  /**
   * Declared as a plain View, so the divider element in the layout may be of any view class.
   */
  @NonNull
  public final View dividerLineView;

  /**
   * Only stores the references; direct callers must pass views that belong to one inflated layout,
   * since nothing here checks them.
   */
  public DialogBottomFragmentMerchantPoiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView photoImage,
      @NonNull LinearLayout goNaviLayout, @NonNull LinearLayout phoneLayout,
      @NonNull TextView detailValueText, @NonNull TextView positionValueText,
      @NonNull TextView titleText, @NonNull TextView workTimeText, @NonNull View dividerLineView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photoImage = photoImage;
    this.goNaviLayout = goNaviLayout;
    this.phoneLayout = phoneLayout;
    this.detailValueText = detailValueText;
    this.positionValueText = positionValueText;
    this.titleText = titleText;
    this.workTimeText = workTimeText;
    this.dividerLineView = dividerLineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentMerchantPoiDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentMerchantPoiDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build LayoutParams;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_merchant_poi_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentMerchantPoiDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.img_btn_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.layout_go_navi;
      LinearLayout goNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (goNaviLayout == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.txt_detail_value;
      TextView detailValueText = ViewBindings.findChildViewById(rootView, id);
      if (detailValueText == null) {
        break missingId;
      }

      // txt_label must exist for binding to succeed, but it is not kept on the binding.
      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_position_value;
      TextView positionValueText = ViewBindings.findChildViewById(rootView, id);
      if (positionValueText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_workTime;
      TextView workTimeText = ViewBindings.findChildViewById(rootView, id);
      if (workTimeText == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View dividerLineView = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new DialogBottomFragmentMerchantPoiDetailBinding((ConstraintLayout) rootView,
          closeButton, photoImage, goNaviLayout, phoneLayout, detailValueText, positionValueText,
          titleText, workTimeText, dividerLineView);
    }
    // Example: if img_photo is absent, id still equals R.id.img_photo here, so the message names
    // that ID rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers get no compile-time prompt to
    // handle a layout that lacks a child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
