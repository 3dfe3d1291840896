/*
 * Inflates or wraps the policy_home_fragment layout and returns a binding only after finding a
 * layout_policy_fragment_container FragmentContainerView and a laytou_statusBar
 * StatusBarHeightView. Both inflate overloads go through bind, which checks the two ids in that
 * order and casts the root to LinearLayout. The binding keeps just that root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.lorranor.module.widget.StatusBarHeightView;

public final class PolicyHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PolicyHomeFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is a separate step, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.policy_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first. If it is missing, the search stops and the exception names
      // layout_policy_fragment_container without ever looking up laytou_statusBar.
      id = R.id.layout_policy_fragment_container;
      FragmentContainerView layoutPolicyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyFragmentContainer == null) {
        break missingId;
      }

      // laytou_statusBar is looked up under that exact spelling, so it must match the layout's id
      // as written.
      id = R.id.laytou_statusBar;
      StatusBarHeightView laytouStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (laytouStatusBar == null) {
        break missingId;
      }

      // This runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PolicyHomeFragmentBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
