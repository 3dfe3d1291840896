/*
 * Inflates the layout_popup_message resource, or binds an existing view, after checking that a
 * TextView with id txt_popup_msg sits beneath a LinearLayout root. Both inflate overloads end in
 * bind, so a layout without that child fails the same way from every entry point.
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

public final class LayoutPopupMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPopupMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMessageBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; reports the first missing one.
    int id;
    missingId: {
      id = R.id.txt_popup_msg;
      TextView txtPopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutPopupMessageBinding((LinearLayout) rootView);
    }
    // With a single check, id here is always R.id.txt_popup_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
