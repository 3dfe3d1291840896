/*
 * Holds typed references to the views of the activity_add_jalvenor layout: a submit button, name
 * and remark text fields and a back button, all under a ConstraintLayout root. Both inflate
 * methods end in bind, and a caller can also pass an already inflated view straight to bind. bind
 * confirms that every required child exists before it builds the instance, so a returned binding
 * has all of its fields set.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityAddJalvenorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageButton backButton;

  public ActivityAddJalvenorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton,
      @NonNull EditText nameEdit, @NonNull EditText remarkEdit, @NonNull ImageButton backButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameEdit = nameEdit;
    this.remarkEdit = remarkEdit;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddJalvenorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJalvenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens separately below, and the view handed to bind is always the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_add_jalvenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJalvenorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID that failed,
    // so the code after it can name that view; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // layout_add_content must exist for bind to succeed, even though no field keeps a reference
      // to it.
      id = R.id.layout_add_content;
      LinearLayout layoutAddContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here after all children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityAddJalvenorBinding(rootLayout, submitButton,
          nameEdit, remarkEdit, backButton);
    }
    // For example, if edit_remark is absent, id still holds R.id.edit_remark, and the message ends
    // with its full name in package:id/edit_remark form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
