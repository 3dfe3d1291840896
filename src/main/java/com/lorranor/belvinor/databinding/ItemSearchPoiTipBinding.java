/*
 * Wraps the item_search_poi_tip layout, which has a ConstraintLayout root. bind requires seven
 * child ids, checked in a fixed order. The instance keeps only the root and
 * view_district_divider_line, a plain View; the icons and text views must exist but are not
 * exposed. Both inflate overloads end in bind, so a layout lacking any of these ids fails when
 * inflated.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemSearchPoiTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewDistrictDividerLine;

  public ItemSearchPoiTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDistrictDividerLine) {
    this.rootView = rootView;
    this.viewDistrictDividerLine = viewDistrictDividerLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPoiTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPoiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root; addView below then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_poi_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPoiTipBinding bind(@NonNull View rootView) {
    int id;
    // The order decides the message: with both iv_icon and tv_name absent, the exception names
    // iv_icon.
    missingId: {
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.img_go_navi;
      ImageButton imgGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (imgGoNavi == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast here, between the iv_icon and tv_address checks, so a root that is not a
      // ConstraintLayout throws ClassCastException before any later id is checked, even a missing
      // one.
      ConstraintLayout itemSearchTip = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_district_divider_line;
      // Typed as View, so any view class is accepted under this id.
      View viewDistrictDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrictDividerLine == null) {
        break missingId;
      }

      // Reuses the root cast above as the binding's root.
      return new ItemSearchPoiTipBinding(itemSearchTip, viewDistrictDividerLine);
    }
    // Reached only through a break; getResourceName gives the full name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
