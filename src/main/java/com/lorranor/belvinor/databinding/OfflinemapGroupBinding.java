/*
 * Inflates or wraps the offlinemap_group layout and returns a binding only when a group_image
 * ImageView and a group_text TextView are both present. The inflate overloads end in bind, which
 * checks the two views in that order and casts the root to RelativeLayout. Only the root is
 * stored.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class OfflinemapGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public OfflinemapGroupBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinemapGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinemapGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. attachToParent triggers the separate addView, so
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.offlinemap_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinemapGroupBinding bind(@NonNull View rootView) {
    int id;
    // A missing group_image stops the search before group_text is looked up, so the message names
    // group_image even if both are absent.
    missingId: {
      id = R.id.group_image;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      return new OfflinemapGroupBinding((RelativeLayout) rootView);
    }
    // The numeric id becomes its resource name, so the error reads as an id name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
