/*
 * Binds the item_input_refit_and_flaw layout, whose root is a FrameLayout. bind requires a thumb
 * remove button and a thumb photo image to be present but keeps neither, so the binding exposes
 * only the root. Every inflate overload ends in bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemInputRefitAndFlawBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ItemInputRefitAndFlawBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemInputRefitAndFlawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputRefitAndFlawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root use the container's layout params. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_input_refit_and_flaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputRefitAndFlawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_thumb_remove is checked before img_thumb_photo, so if both are absent the exception
    // names the button.
    missingId: {
      id = R.id.btn_thumb_remove;
      ImageButton btnThumbRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbRemove == null) {
        break missingId;
      }

      id = R.id.img_thumb_photo;
      ImageView imgThumbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbPhoto == null) {
        break missingId;
      }

      // The cast requires the root element to be a FrameLayout.
      return new ItemInputRefitAndFlawBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
