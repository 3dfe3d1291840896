/*
 * Wraps the root LinearLayout of the fragment_jalvenor_list layout, either by inflating it or by
 * binding a view that already exists. Both inflate overloads end in bind, which checks that the
 * recycler_jalvenor and refresh_layout children exist before building the wrapper, so the result
 * holds only the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentJalvenorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentJalvenorListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalvenorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalvenorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent while leaving attachment to the addView below; a true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jalvenor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalvenorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The block ends in a return, so the code after it runs only when a break left the block, with
    // id still holding the lookup that came back null.
    missingId: {
      id = R.id.recycler_jalvenor;
      RecyclerView recyclerJalvenor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJalvenor == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentJalvenorListBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
