/*
 * Binds the dialog_share_collect_route layout, rooted in a CardView, to a confirm button, a phone
 * EditText and a close ImageView. inflate always finishes in bind, which checks four child IDs
 * before building the instance and throws naming the first one absent. txt_dialog_title is among
 * the required views but is reached only through the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogShareCollectRouteBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgBtnClose;

  /**
   * Holds the views as given. Non-null values come from bind, not from any check here.
   */
  public DialogShareCollectRouteBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogConfirm, @NonNull EditText editPhone,
      @NonNull ImageView imgBtnClose) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.editPhone = editPhone;
    this.imgBtnClose = imgBtnClose;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCollectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCollectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root correct layout params and still
    // returns the card itself. With attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_share_collect_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCollectRouteBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Lookups run in field order. Each null result breaks out with id left at the failing view.
    missingId: {
      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      ImageView imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      // The title view must be present or bind throws, even though the binding does not keep it.
      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root, so any other root throws ClassCastException here.
      return new DialogShareCollectRouteBinding((CardView) rootView, btnDialogConfirm, editPhone,
          imgBtnClose);
    }
    // The resource name of the last ID tried, for example one ending in id/edit_phone, is put into
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
