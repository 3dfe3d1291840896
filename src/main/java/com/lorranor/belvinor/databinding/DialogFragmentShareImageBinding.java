/*
 * Binds the dialog_fragment_share_image layout, a LinearLayout root with a close ImageButton, four
 * Buttons for dismiss, save to album and two share actions, and an ImageView for the shared
 * content, to typed final fields. Both inflate overloads end in bind, which can also be given an
 * already inflated root. bind finds all six children in a fixed order and throws naming the first
 * missing ID, so callers can use every field without null checks.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogFragmentShareImageBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton, unlike the four Button fields below, so the layout's btn_close must hold an
   * ImageButton.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnSaveAlbum;

  @NonNull
  public final Button btnShareWx;

  @NonNull
  public final Button btnShareWxMoments;

  @NonNull
  public final ImageView imgShareContent;

  public DialogFragmentShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnDismiss, @NonNull Button btnSaveAlbum,
      @NonNull Button btnShareWx, @NonNull Button btnShareWxMoments,
      @NonNull ImageView imgShareContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.btnSaveAlbum = btnSaveAlbum;
    this.btnShareWx = btnShareWx;
    this.btnShareWxMoments = btnShareWxMoments;
    this.imgShareContent = imgShareContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens at the addView below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareImageBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is btn_close, btn_dismiss, btn_save_album, btn_share_wx,
    // btn_share_wx_moments, img_share_content; id tracks the current one, so with all buttons
    // present but no img_share_content the error names img_share_content.
    missingId: {
      id = R.id.btn_close;
      // A view under btn_close that is not an ImageButton throws ClassCastException here instead
      // of the missing-view error.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_save_album;
      Button btnSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAlbum == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      Button btnShareWx = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.btn_share_wx_moments;
      Button btnShareWxMoments = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWxMoments == null) {
        break missingId;
      }

      id = R.id.img_share_content;
      ImageView imgShareContent = ViewBindings.findChildViewById(rootView, id);
      if (imgShareContent == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogFragmentShareImageBinding((LinearLayout) rootView, btnClose, btnDismiss,
          btnSaveAlbum, btnShareWx, btnShareWxMoments, imgShareContent);
    }
    // Builds the package:id/name string of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
