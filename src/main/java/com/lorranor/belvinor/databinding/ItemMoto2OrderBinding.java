/*
 * Binds the item_moto2_order layout with a LinearLayout root. bind insists on a checked text view
 * under checked_txt_item_order, then exposes only the root. Both inflate overloads route through
 * bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemMoto2OrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemMoto2OrderBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoto2OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoto2OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attachment here. addView below runs only for a
    // true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moto2_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoto2OrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When checked_txt_item_order is absent, id still holds its value and the thrown message
    // carries its resource name.
    missingId: {
      id = R.id.checked_txt_item_order;
      CheckedTextView checkedTxtItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkedTxtItemOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMoto2OrderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
