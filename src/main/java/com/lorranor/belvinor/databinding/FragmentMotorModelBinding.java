/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes only that root. Code that needs
 * the list inside must find it again from getRoot().
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentMotorModelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentMotorModelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotorModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent supplies layout parameters while the addView below does the
    // single attachment.
    View root = inflater.inflate(R.layout.fragment_motor_model, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotorModelBinding bind(@NonNull View rootView) {
    // The recycler is required even though the binding does not keep it.
    int id;
    missingId: {
      id = R.id.recycler_motor_model;
      RecyclerView recyclerMotorModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMotorModel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMotorModelBinding((FrameLayout) rootView);
    }
    // id still holds recycler_motor_model here, the only ID this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
