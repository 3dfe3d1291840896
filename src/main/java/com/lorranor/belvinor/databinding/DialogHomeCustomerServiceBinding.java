/*
 * Binds the dialog_home_customer_service layout, whose root is a ConstraintLayout, to a binding
 * holding that root. bind, reached from either inflate overload or called directly, requires an
 * image view and two text views under the root, but keeps none of them as fields. The root is
 * stored twice, as the private rootView and the public rootLayout, which point at the same object.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogHomeCustomerServiceBinding implements ViewBinding {
  /**
   * Same object as rootLayout; exposed as a View through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogHomeCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the addView below runs only for attachToParent true, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.dialog_home_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Checks img_photo, then txt_desc, then txt_name; id holds the one being tried, so the error
    // names the first absent ID.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The root itself is the rootLayout, so this cast throws ClassCastException, before the text
      // lookups, if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The same root is passed for both constructor arguments, so getRoot and rootLayout return
      // one object.
      return new DialogHomeCustomerServiceBinding(rootLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/name string of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
