/*
 * Holds the ConstraintLayout root of item_moto_detail_doc_info. bind requires three children: a
 * RecyclerView under recycler_moto_docs and text views under txt_lable_moto_dossier and
 * txt_moto_idcode. The binding holds only the root. Both inflate overloads end in bind, which
 * throws naming the first missing id.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemMotoDetailDocInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemMotoDetailDocInfoBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMotoDetailDocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotoDetailDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is done below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moto_detail_doc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotoDetailDocInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the RecyclerView and the dossier label exist but txt_moto_idcode does not, id ends at
    // R.id.txt_moto_idcode and that name is reported.
    missingId: {
      id = R.id.recycler_moto_docs;
      RecyclerView recyclerMotoDocs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMotoDocs == null) {
        break missingId;
      }

      id = R.id.txt_lable_moto_dossier;
      TextView txtLableMotoDossier = ViewBindings.findChildViewById(rootView, id);
      if (txtLableMotoDossier == null) {
        break missingId;
      }

      id = R.id.txt_moto_idcode;
      TextView txtMotoIdcode = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoIdcode == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a ConstraintLayout.
      return new ItemMotoDetailDocInfoBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
