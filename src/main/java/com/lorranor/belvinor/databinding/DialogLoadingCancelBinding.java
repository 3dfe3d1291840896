/*
 * Binds a loading dialog with a ConstraintLayout root, a cancel button and a message TextView,
 * which are the only views kept as fields. bind also requires progressbar_route to exist but only
 * checks for it. The inflate overloads create the tree from dialog_loading_cancel and pass its
 * root to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogLoadingCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loadCancelButton;

  @NonNull
  public final TextView loadingMessageText;

  public DialogLoadingCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loadCancelButton, @NonNull TextView loadingMessageText) {
    this.rootView = rootView;
    this.loadCancelButton = loadCancelButton;
    this.loadingMessageText = loadingMessageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_loading_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingCancelBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, which the code after the block uses to build the
    // message.
    missingId: {
      id = R.id.btn_load_cancel;
      Button loadCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (loadCancelButton == null) {
        break missingId;
      }

      id = R.id.progressbar_route;
      // The progress bar must be present for bind to succeed but is not stored. If it is absent
      // while btn_load_cancel exists, the message names progressbar_route.
      ProgressBar progressbarRoute = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRoute == null) {
        break missingId;
      }

      id = R.id.txt_loading_message;
      TextView loadingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogLoadingCancelBinding((ConstraintLayout) rootView, loadCancelButton,
          loadingMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
