/*
 * Binds the dialog_input_txt_confirm layout, a LinearLayout root with a MaterialButton and a
 * Material text field, to typed fields for the confirm button and the TextInputEditText. bind,
 * reached from either inflate overload or called directly, also requires the surrounding
 * TextInputLayout to exist but does not keep it. A missing child among the three IDs stops binding
 * with an exception naming it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorranor.belvinor.R;

public final class DialogInputTxtConfirmBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  @NonNull
  public final TextInputEditText editTxt;

  public DialogInputTxtConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDialogConfirm, @NonNull TextInputEditText editTxt) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.editTxt = editTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTxtConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and isn't attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTxtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by the addView below when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_input_txt_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTxtConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn_dialog_confirm, edit_txt, then textInputLayout_txt; id holds the current one, so
    // the exception names the first that is absent.
    missingId: {
      id = R.id.btn_dialog_confirm;
      MaterialButton btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      TextInputEditText editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.textInputLayout_txt;
      // textInputLayout_txt has to exist and be a TextInputLayout, but it is not stored, so
      // callers reach it only through the root.
      TextInputLayout textInputLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTxt == null) {
        break missingId;
      }

      // Built only once all three lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogInputTxtConfirmBinding((LinearLayout) rootView, btnDialogConfirm, editTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:id/name string of the missing view's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
