/*
 * Exposes a content image and a remove image from the item_image_selection_add layout under a
 * ConstraintLayout root. The inflate overloads create the view and pass it to bind. bind looks up
 * img_content and then img_remove, and throws naming whichever is missing first.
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

public final class ItemImageSelectionAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageRemove;

  /**
   * imageContent comes from img_content and imageRemove from img_remove; bind checks both, so it
   * never passes null for either.
   */
  public ItemImageSelectionAddBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageContent, @NonNull ImageView imageRemove) {
    this.root = root;
    this.imageContent = imageContent;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageSelectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params only. addView runs just
    // when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_selection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectionAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With img_content present and img_remove absent, id is left at R.id.img_remove and the
    // message names that resource.
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      return new ItemImageSelectionAddBinding((ConstraintLayout) rootView, imgContent, imgRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
