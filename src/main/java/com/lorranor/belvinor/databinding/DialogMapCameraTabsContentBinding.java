/*
 * Wraps the camera-tab dialog content, a FrameLayout root holding one RecyclerView, and gives
 * callers typed references to both. The inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind looks up the list by id and either returns a binding or
 * throws an error naming the missing id.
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

public final class DialogMapCameraTabsContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerCameraTab;

  public DialogMapCameraTabsContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerCameraTab) {
    this.rootView = rootView;
    this.recyclerCameraTab = recyclerCameraTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapCameraTabsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapCameraTabsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root, and attaching
    // happens below. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_map_camera_tabs_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapCameraTabsContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_camera_tab;
      RecyclerView recyclerCameraTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCameraTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogMapCameraTabsContentBinding((FrameLayout) rootView, recyclerCameraTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
