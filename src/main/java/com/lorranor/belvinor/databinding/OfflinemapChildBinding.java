/*
 * Inflates or wraps the offlinemap_child layout and returns a binding once it finds five child
 * views. These are the btn_remove button, the download_progress_status, name and name_size
 * TextViews, and the download_status_image ImageView. Both inflate overloads pass the new root to
 * bind, which checks the five views in order and casts the root to RelativeLayout. Only the root
 * is kept in the binding.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class OfflinemapChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public OfflinemapChildBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinemapChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinemapChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The addView below is the
    // only place attachment happens.
    View root = inflater.inflate(R.layout.offlinemap_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinemapChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out with id set
    // to that lookup. If both name and name_size are absent, only name is reported.
    missingId: {
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.download_progress_status;
      TextView downloadProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressStatus == null) {
        break missingId;
      }

      id = R.id.download_status_image;
      ImageView downloadStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_size;
      TextView nameSize = ViewBindings.findChildViewById(rootView, id);
      if (nameSize == null) {
        break missingId;
      }

      // This line runs only when all five views were found. A root of a type other than
      // RelativeLayout throws ClassCastException here.
      return new OfflinemapChildBinding((RelativeLayout) rootView);
    }
    // The numeric id is turned into its resource name so the exception message names the view, for
    // example one ending in id/btn_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
