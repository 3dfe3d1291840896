/*
 * Checks that an included common toolbar view contains a right button, a Toolbar and a title text,
 * then wraps only the root view. There is no inflate method here, so callers must pass an already
 * inflated view to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * A view binding class for the 'include_common_toolbar.xml' layout file.
 */
public final class IncludeCommonToolbarBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind needs no cast and accepts whatever root type the include has.
   */
  @NonNull
  public final View root;

  public IncludeCommonToolbarBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCommonToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.right_button;
      AppCompatTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The three found views are not stored; the binding exposes only the root.
      return new IncludeCommonToolbarBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
