/*
 * Holds the LinearLayout root of item_moto_detail_config_info. bind requires a RecyclerView under
 * recycler_moto_config and a text view under txt_lable_moto_config, yet the binding keeps only the
 * root. Both inflate overloads delegate to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemMotoDetailConfigInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemMotoDetailConfigInfoBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMotoDetailConfigInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotoDetailConfigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the view stays detached. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_moto_detail_config_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotoDetailConfigInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The RecyclerView is checked first, so if both views are missing the message names
    // recycler_moto_config.
    missingId: {
      id = R.id.recycler_moto_config;
      RecyclerView recyclerMotoConfig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMotoConfig == null) {
        break missingId;
      }

      id = R.id.txt_lable_moto_config;
      TextView txtLableMotoConfig = ViewBindings.findChildViewById(rootView, id);
      if (txtLableMotoConfig == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemMotoDetailConfigInfoBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
