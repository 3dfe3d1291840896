/*
 * Inflates or binds layout_popup_permission_description, requiring two TextViews beneath a
 * CardView root, and returns a binding that keeps only the root. The description check runs before
 * the title check, so when both are absent txt_permission_description is the one reported.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutPopupPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public LayoutPopupPermissionDescriptionBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the attach flag is handled below.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_popup_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPermissionDescriptionBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; reports the first missing one.
    int id;
    missingId: {
      // Example: if txt_permission_description is present and txt_permission_title is absent, this
      // check passes. id is then set to R.id.txt_permission_title, that lookup returns null, and
      // the message names txt_permission_title.
      id = R.id.txt_permission_description;
      TextView txtPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionDescription == null) {
        break missingId;
      }

      id = R.id.txt_permission_title;
      TextView txtPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView and throws ClassCastException otherwise.
      return new LayoutPopupPermissionDescriptionBinding((CardView) rootView);
    }
    // id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
