/*
 * Binds the item_moto_detail_image_info layout with a FrameLayout root. bind requires an image
 * view under img_item_view but returns a binding that exposes only the root. The inflate overloads
 * reach bind after inflating.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemMotoDetailImageInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ItemMotoDetailImageInfoBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMotoDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotoDetailImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_moto_detail_image_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotoDetailImageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With img_item_view missing, id keeps that value and the thrown message carries its resource
    // name.
    missingId: {
      id = R.id.img_item_view;
      ImageView imgItemView = ViewBindings.findChildViewById(rootView, id);
      if (imgItemView == null) {
        break missingId;
      }

      // The cast needs the root element to be a FrameLayout.
      return new ItemMotoDetailImageInfoBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
