/*
 * Binds the dialog_favorites_share_to_phone layout, a LinearLayout root holding a share button and
 * a phone number EditText, to typed final fields. Inflation through either inflate overload ends
 * in bind, which checks both children and throws if either is missing, so the two fields are never
 * null.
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

public final class DialogFavoritesShareToPhoneBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogShare;

  @NonNull
  public final EditText editPhone;

  public DialogFavoritesShareToPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogShare, @NonNull EditText editPhone) {
    this.rootView = rootView;
    this.btnDialogShare = btnDialogShare;
    this.editPhone = editPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoritesShareToPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoritesShareToPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the add below is done only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_favorites_share_to_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoritesShareToPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run share button first, then edit_phone, and id always holds the one being tried, so
    // the thrown message names the first that is missing.
    missingId: {
      id = R.id.btn_dialog_share;
      Button btnDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogShare == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      // Assigning the found view to EditText throws ClassCastException if edit_phone is some other
      // kind of view.
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      return new DialogFavoritesShareToPhoneBinding((LinearLayout) rootView, btnDialogShare,
          editPhone);
    }
    // The resource name has the package:id/name form, for example ending in id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
