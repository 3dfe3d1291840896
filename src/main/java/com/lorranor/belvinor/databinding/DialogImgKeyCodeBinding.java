/*
 * Binds the dialog_img_key_code layout, a ConstraintLayout root with a refresh button, an image
 * view, and a Material TextInputLayout with its TextInputEditText, to typed final fields. Both
 * inflate overloads end in bind, which can also bind a root inflated elsewhere. bind finds all
 * four children in a fixed order and throws naming the first one it can't find, so each returned
 * binding has all four fields set.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorranor.belvinor.R;

public final class DialogImgKeyCodeBinding implements ViewBinding {
  /**
   * Private root, returned as a plain View by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextInputEditText editImgKeyCode;

  @NonNull
  public final ImageView imgKeycode;

  /**
   * Kept next to editImgKeyCode so callers can reach both the wrapper layout and the text field it
   * holds.
   */
  @NonNull
  public final TextInputLayout textInputLayoutImgKeyCode;

  public DialogImgKeyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull TextInputEditText editImgKeyCode, @NonNull ImageView imgKeycode,
      @NonNull TextInputLayout textInputLayoutImgKeyCode) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.editImgKeyCode = editImgKeyCode;
    this.imgKeycode = imgKeycode;
    this.textInputLayoutImgKeyCode = textInputLayoutImgKeyCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgKeyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgKeyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; the addView below attaches only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_img_key_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgKeyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_refresh, edit_imgKeyCode, img_keycode, textInputLayout_imgKeyCode; with the
    // first two present and img_keycode absent, id is left on img_keycode and the error names it.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The mixed-case IDs must match the layout's names exactly as written here.
      id = R.id.edit_imgKeyCode;
      // A view under this ID that is not a TextInputEditText throws ClassCastException rather than
      // the missing-view error.
      TextInputEditText editImgKeyCode = ViewBindings.findChildViewById(rootView, id);
      if (editImgKeyCode == null) {
        break missingId;
      }

      id = R.id.img_keycode;
      ImageView imgKeycode = ViewBindings.findChildViewById(rootView, id);
      if (imgKeycode == null) {
        break missingId;
      }

      id = R.id.textInputLayout_imgKeyCode;
      TextInputLayout textInputLayoutImgKeyCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutImgKeyCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all four lookups succeed.
      return new DialogImgKeyCodeBinding((ConstraintLayout) rootView, btnRefresh, editImgKeyCode,
          imgKeycode, textInputLayoutImgKeyCode);
    }
    // Reports the failing ID as its package:id/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
