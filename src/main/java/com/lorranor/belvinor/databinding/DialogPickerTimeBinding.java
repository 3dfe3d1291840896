/*
 * Binds the dialog_picker_time layout, exposing its confirm MaterialButton and DatePicker under a
 * LinearLayout root; inflate builds the views, and bind checks both ids before creating the
 * instance, throwing otherwise.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorranor.belvinor.R;

public final class DialogPickerTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  @NonNull
  public final DatePicker datePicker;

  /**
   * When created through bind, both children have already passed a null check, so these fields
   * hold real views.
   */
  public DialogPickerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDialogConfirm, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated for the root and nothing is attached.
   */
  @NonNull
  public static DialogPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself; with true, the inflater
    // would return parent, which is not what bind expects.
    View root = inflater.inflate(R.layout.dialog_picker_time, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerTimeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // Both lookups must succeed; if date_picker is absent, id already holds R.id.date_picker when
    // the break reaches the throw.
    missingId: {
      id = R.id.btn_dialog_confirm;
      MaterialButton btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      return new DialogPickerTimeBinding((LinearLayout) rootView, btnDialogConfirm, datePicker);
    }
    // The name comes from the root's Resources, e.g. com.lorranor.belvinor:id/date_picker, so the
    // message identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
