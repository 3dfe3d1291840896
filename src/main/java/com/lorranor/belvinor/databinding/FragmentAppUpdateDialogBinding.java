/*
 * Wraps the views of an update-dialog layout in a typed holder. inflate builds the view tree and
 * hands its root to bind. bind finds the button and the two text views by ID, then passes them to
 * the constructor, which stores them in public final fields. Callers get the top-level view
 * through getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * 此文件的字段将与布局文件 'fragment_app_update_dialog.xml' 中的视图进行绑定。
 */
public final class FragmentAppUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView updateDetailText;

  /**
   * Stores the views exactly as given and checks nothing; bind is the factory that confirms each
   * view exists before calling this.
   */
  public FragmentAppUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button updateButton, @NonNull TextView appVersionText,
      @NonNull TextView updateDetailText) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.appVersionText = appVersionText;
    this.updateDetailText = updateDetailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params for that
    // container while still returning the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_app_update_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时抛出 NullPointerException。
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. The
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_update;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.txt_update_detail;
      TextView updateDetailText = ViewBindings.findChildViewById(rootView, id);
      if (updateDetailText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentAppUpdateDialogBinding((ConstraintLayout) rootView, updateButton,
          appVersionText, updateDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
