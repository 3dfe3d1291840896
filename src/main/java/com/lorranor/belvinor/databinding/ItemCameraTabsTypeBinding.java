/*
 * Wraps the item_camera_tabs_type layout in a view binding. Both inflate overloads inflate that
 * layout and pass its root to bind. bind requires a child with id txt_tabs_type and casts the root
 * to LinearLayout. The binding keeps only the root, so callers reach that child through getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCameraTabsTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemCameraTabsTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraTabsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is created detached, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraTabsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate would otherwise return the parent rather than the
    // inflated root that bind needs; the addView below attaches it instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_camera_tabs_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraTabsTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_tabs_type;
      TextView txtTabsType = ViewBindings.findChildViewById(rootView, id);
      if (txtTabsType == null) {
        break missingId;
      }

      return new ItemCameraTabsTypeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
