/*
 * Binds dialog_bottom_fragment_map_camera_tabs: a ConstraintLayout with a close button and a
 * RecyclerView. bind looks up both ids in order and builds the binding only when both are present.
 * If one is missing, it throws a NullPointerException naming it. inflate inflates, optionally
 * attaches, and delegates to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentMapCameraTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnClose;

  /**
   * bind only locates this RecyclerView; it configures no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerCityTab;

  public DialogBottomFragmentMapCameraTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnClose, @NonNull RecyclerView recyclerCityTab) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.recyclerCityTab = recyclerCityTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentMapCameraTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentMapCameraTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the addView below does the attaching, and it throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_map_camera_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentMapCameraTabsBinding bind(@NonNull View rootView) {
    // Holds the id being checked. If img_btn_close is absent, the first check breaks with id still
    // set to it, and the message names img_btn_close.
    int id;
    missingId: {
      id = R.id.img_btn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.recycler_city_tab;
      RecyclerView recyclerCityTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCityTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new DialogBottomFragmentMapCameraTabsBinding((ConstraintLayout) rootView, imgBtnClose,
          recyclerCityTab);
    }
    // Only reached via break; turns id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
