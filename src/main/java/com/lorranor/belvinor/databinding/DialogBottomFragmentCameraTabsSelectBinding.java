/*
 * Binds dialog_bottom_fragment_camera_tabs_select, whose root is a LinearLayout holding a cancel
 * button and a RecyclerView. bind finds both by id and builds the binding only when both exist. It
 * throws a NullPointerException naming the first missing id. inflate inflates, optionally
 * attaches, and delegates to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentCameraTabsSelectBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView recyclerReportType;

  public DialogBottomFragmentCameraTabsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull RecyclerView recyclerReportType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerReportType = recyclerReportType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentCameraTabsSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentCameraTabsSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; parent only shapes the root's
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_camera_tabs_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentCameraTabsSelectBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. If recycler_report_type is missing, id ends as that
    // value and the message names it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_report_type;
      RecyclerView recyclerReportType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReportType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new DialogBottomFragmentCameraTabsSelectBinding((LinearLayout) rootView, btnCancel,
          recyclerReportType);
    }
    // Only reached after a break; converts id to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
