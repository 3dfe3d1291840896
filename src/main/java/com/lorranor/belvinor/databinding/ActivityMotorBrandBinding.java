/*
 * Binds R.layout.activity_motor_brand: inflate builds the tree and bind requires three children, a
 * ListView, the app's SideBar view and a TextView, before wrapping the RelativeLayout root, which
 * is the only state kept. The first absent ID is reported in a NullPointerException.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.view.SideBar;

public final class ActivityMotorBrandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityMotorBrandBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root; with attachToParent true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_motor_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorBrandBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // Typed as SideBar; a plain view under side_bar would fail the implicit cast with
      // ClassCastException.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      return new ActivityMotorBrandBinding((RelativeLayout) rootView);
    }
    // e.g. with list_view present and side_bar missing, the message names id/side_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
