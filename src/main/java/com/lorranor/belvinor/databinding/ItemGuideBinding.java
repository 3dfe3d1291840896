/*
 * Exposes the item_guide layout's ConstraintLayout root and the single image view under
 * img_guide_item. Both inflate overloads end in bind, which fails with the missing view's resource
 * name when that image is absent.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageGuideItem;

  public ItemGuideBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageGuideItem) {
    this.root = root;
    this.imageGuideItem = imageGuideItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from that
    // container. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_guide_item;
      // The lookup searches the views below rootView, so a view with this id elsewhere on screen
      // is not found.
      ImageView imageGuideItem = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideItem == null) {
        break missingId;
      }

      // Succeeds only when rootView itself is a ConstraintLayout; otherwise the cast throws.
      return new ItemGuideBinding((ConstraintLayout) rootView, imageGuideItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
