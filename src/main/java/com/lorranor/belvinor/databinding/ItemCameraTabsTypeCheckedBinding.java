/*
 * Binds the item_camera_tabs_type_checked layout: inflate builds it and calls bind, which looks up
 * four children in a fixed order. bind returns a binding holding the FrameLayout root, both image
 * views and the name text. layout_item_root must exist for bind to succeed, but no field keeps it.
 * At the first id that is not found, bind stops and throws with that id's resource name.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCameraTabsTypeCheckedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final ImageView imgRoot;

  @NonNull
  public final TextView itemName;

  public ItemCameraTabsTypeCheckedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgItemIcon, @NonNull ImageView imgRoot, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.imgRoot = imgRoot;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraTabsTypeCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraTabsTypeCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root for bind; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_tabs_type_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraTabsTypeCheckedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the view that was not
    // found. For example, if img_item_icon is found but img_root is absent, id equals
    // R.id.img_root and the message names it.
    missingId: {
      id = R.id.img_item_icon;
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.img_root;
      ImageView imgRoot = ViewBindings.findChildViewById(rootView, id);
      if (imgRoot == null) {
        break missingId;
      }

      id = R.id.layout_item_root;
      LinearLayout layoutItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRoot == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException, but only after all
      // four children were found.
      return new ItemCameraTabsTypeCheckedBinding((FrameLayout) rootView, imgItemIcon, imgRoot,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
