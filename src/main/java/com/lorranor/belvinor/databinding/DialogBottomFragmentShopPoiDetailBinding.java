/*
 * Binds the dialog_bottom_fragment_shop_poi_detail layout, rooted in a ConstraintLayout, to a
 * clickable row layout and text views for a title, detail value, position value and phone number.
 * inflate resolves the layout and hands it to bind, and bind may also be called directly on an
 * existing view. bind looks up six children in order and throws on the first one it cannot find,
 * so a constructed instance always holds five found views plus the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentShopPoiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goCollectLayout;

  @NonNull
  public final TextView txtDetailValue;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPositionValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Keeps the given views without checking them. bind is the path that guarantees they are
   * non-null.
   */
  public DialogBottomFragmentShopPoiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goCollectLayout, @NonNull TextView txtDetailValue,
      @NonNull TextView txtPhone, @NonNull TextView txtPositionValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.goCollectLayout = goCollectLayout;
    this.txtDetailValue = txtDetailValue;
    this.txtPhone = txtPhone;
    this.txtPositionValue = txtPositionValue;
    this.txtTitle = txtTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentShopPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentShopPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attachment happens below, and only
    // when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_shop_poi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentShopPoiDetailBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // The labeled block exits early on the first missing view and leaves id pointing at it for the
    // message below.
    missingId: {
      // The goCollectLayout field is filled from the layout_go_navi ID, so searching the layout
      // for a go_collect ID will not find this view.
      id = R.id.layout_go_navi;
      LinearLayout goCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (goCollectLayout == null) {
        break missingId;
      }

      id = R.id.txt_detail_value;
      TextView txtDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailValue == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // txt_phone_label must exist for bind to succeed, and it is reached only through the root.
      id = R.id.txt_phone_label;
      TextView txtPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneLabel == null) {
        break missingId;
      }

      id = R.id.txt_position_value;
      TextView txtPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DialogBottomFragmentShopPoiDetailBinding((ConstraintLayout) rootView,
          goCollectLayout, txtDetailValue, txtPhone, txtPositionValue, txtTitle);
    }
    // Converts the failing ID to its resource name, e.g. a message ending in id/txt_title, and
    // throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
