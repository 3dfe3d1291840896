/*
 * Binds R.layout.activity_policy_list, whose root is itself a FragmentContainerView: inflate
 * builds it and bind wraps it without looking up any children, so bind can fail only on a null or
 * wrongly typed root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

public final class ActivityPolicyListBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public ActivityPolicyListBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyListBinding bind(@NonNull View rootView) {
    // With no children to check, this explicit null test is the only guard; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException here.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new ActivityPolicyListBinding(view);
  }
}
