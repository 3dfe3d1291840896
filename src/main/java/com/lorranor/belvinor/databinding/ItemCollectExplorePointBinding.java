/*
 * Binds item_collect_explore_point, a FrameLayout row with an image and four texts, all exposed as
 * fields. bind walks six ids in order, starting with img_btn_more, and throws naming the first one
 * absent. img_btn_more must exist but gets no field, so a caller who wants it looks it up on the
 * root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCollectExplorePointBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtName;

  public ItemCollectExplorePointBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvType, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvType = tvType;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectExplorePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectExplorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the row root that bind expects; addView attaches
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_explore_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectExplorePointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked first, so a layout lacking both this button and any of the later views
      // reports img_btn_more.
      id = R.id.img_btn_more;
      ImageButton imgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMore == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // txt_name is checked last, so reaching the return means all six lookups succeeded.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type; the five views
      // are passed in the same order as the fields.
      return new ItemCollectExplorePointBinding((FrameLayout) rootView, imgView,
          tvAddress, tvContent, tvType, txtName);
    }
    // The break leaves id at the failing lookup; for example, a missing tvType gives the message
    // for R.id.tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
