/*
 * Inflates or wraps layout_sms_title_content, whose bind checks no children. It rejects a null
 * view and casts any other view to the LinearLayout root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

public final class LayoutSmsTitleContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSmsTitleContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sms_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsTitleContentBinding bind(@NonNull View rootView) {
    // An explicit null guard, since nothing else in bind would touch rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a LinearLayout throws ClassCastException here.
    return new LayoutSmsTitleContentBinding((LinearLayout) rootView);
  }
}
