/*
 * Inflates or wraps the layout_popup_moto2_order resource, whose root is itself a RecyclerView.
 * bind therefore has no children to verify and only null-checks and casts the view it is given.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

public final class LayoutPopupMoto2OrderBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public LayoutPopupMoto2OrderBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMoto2OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMoto2OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_moto2_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMoto2OrderBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView here, so this explicit guard makes a null
    // argument fail at once, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a RecyclerView makes this cast throw ClassCastException.
    return new LayoutPopupMoto2OrderBinding((RecyclerView) rootView);
  }
}
