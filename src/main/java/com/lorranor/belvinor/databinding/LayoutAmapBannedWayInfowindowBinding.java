/*
 * Wraps a layout whose root must be a LinearLayout and that must contain a remove button and a
 * text view. Both inflate methods end in bind, so every path runs the same presence checks, and a
 * missing child stops construction with an exception that names it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutAmapBannedWayInfowindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutAmapBannedWayInfowindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmapBannedWayInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmapBannedWayInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent together with false lets the inflater build the root's layout params from
    // the parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.layout_amap_banned_way_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmapBannedWayInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing child,
    // so the message below names the first absent view in lookup order.
    missingId: {
      id = R.id.btn_remove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txt_re_setpoint;
      TextView txtReSetpoint = ViewBindings.findChildViewById(rootView, id);
      if (txtReSetpoint == null) {
        break missingId;
      }

      return new LayoutAmapBannedWayInfowindowBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
