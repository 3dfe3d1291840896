/*
 * Binds the support city list layout: inflate builds the view tree from its resource and hands it
 * to bind. bind requires the recycler_city_support child and wraps it together with the
 * ConstraintLayout root. Nothing is cached, so each inflate call yields a new tree and a new
 * binding.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivitySupportCityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCitySupport;

  public ActivitySupportCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCitySupport) {
    this.rootView = rootView;
    this.recyclerCitySupport = recyclerCitySupport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportCityListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. getResourceName then turns that id into the text of the exception.
      id = R.id.recycler_city_support;
      RecyclerView recyclerCitySupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCitySupport == null) {
        break missingId;
      }

      // A successful return means every required child was found; any failure leaves the method
      // only through the exception below.
      return new ActivitySupportCityListBinding((ConstraintLayout) rootView, recyclerCitySupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
