/*
 * Binds the dialog_favorites_update_remark layout, a LinearLayout root holding a completion button
 * and a remark EditText, to typed final fields. Both inflate overloads end in bind, which finds
 * both children in a fixed order and throws naming the first absent one, so a returned binding
 * always has both fields set.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogFavoritesUpdateRemarkBinding implements ViewBinding {
  /**
   * Private root, exposed only as a View through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogComplete;

  @NonNull
  public final EditText editRemark;

  public DialogFavoritesUpdateRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogComplete, @NonNull EditText editRemark) {
    this.rootView = rootView;
    this.btnDialogComplete = btnDialogComplete;
    this.editRemark = editRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoritesUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoritesUpdateRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which runs
    // only when attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_favorites_update_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoritesUpdateRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id on the child that failed, e.g.
    // edit_remark when the button is present but the text field is not.
    missingId: {
      id = R.id.btn_dialog_complete;
      Button btnDialogComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogComplete == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      // A view with this ID that isn't an EditText causes ClassCastException on this assignment,
      // not the missing-view error.
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      return new DialogFavoritesUpdateRemarkBinding((LinearLayout) rootView, btnDialogComplete,
          editRemark);
    }
    // Converts the int ID to its package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
