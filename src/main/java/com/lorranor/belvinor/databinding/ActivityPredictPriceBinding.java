/*
 * Binds the activity_predict_price layout, exposing only its LinearLayout root. bind verifies that
 * a FrameLayout with id container_predict_price exists under it, then discards that reference, so
 * the layout must keep that container for inflate or bind to succeed.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityPredictPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityPredictPriceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_predict_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPredictPriceBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed; the id check and failure message
    // are handled inline.
    int id = R.id.container_predict_price;
    FrameLayout containerPredictPrice = ViewBindings.findChildViewById(rootView, id);
    if (containerPredictPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout.
    return new ActivityPredictPriceBinding((LinearLayout) rootView);
  }
}
