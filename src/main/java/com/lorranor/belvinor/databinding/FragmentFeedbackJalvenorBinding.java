/*
 * Binds the layout fragment_feedback_jalvenor, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout, and exposes both as final fields. inflate loads it and defers to bind. bind
 * looks up the list and then the refresh layout below the root, and throws NullPointerException
 * with the first missing id's resource name.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class FragmentFeedbackJalvenorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentFeedbackJalvenorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerFeedback, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerFeedback = recyclerFeedback;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackJalvenorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackJalvenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_jalvenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a failed lookup can leave the root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackJalvenorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // When both ids are absent, the loop-free block breaks at the first check and reports
    // R.id.recycler_feedback.
    missingId: {
      id = R.id.recycler_feedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentFeedbackJalvenorBinding((FrameLayout) rootView, recyclerFeedback,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
