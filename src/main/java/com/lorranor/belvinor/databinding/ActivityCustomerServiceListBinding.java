/*
 * Binds activity_customer_service_list, a LinearLayout root with one RecyclerView exposed as
 * recyclerCustomerService. inflate creates the tree and always finishes through bind, which throws
 * with the id's resource name if recycler_customer_service is not found.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityCustomerServiceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCustomerService;

  public ActivityCustomerServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCustomerService) {
    this.rootView = rootView;
    this.recyclerCustomerService = recyclerCustomerService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams, but attaching
    // waits for the addView call. That call requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_customer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.recycler_customer_service;
      // Only descendants are searched, so the root itself cannot satisfy this id.
      RecyclerView recyclerCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomerService == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCustomerServiceListBinding((LinearLayout) rootView,
          recyclerCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
