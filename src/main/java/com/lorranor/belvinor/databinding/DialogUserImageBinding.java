/*
 * Binds the dialog_user_image layout to three buttons under a LinearLayout root. bind requires
 * four button ids, and the view found under btn_cancel is the one the btnImageCancel field holds,
 * so that field's name does not match its id.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogUserImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAlbumSelect;

  @NonNull
  public final Button btnCamera;

  /**
   * Filled from R.id.btn_cancel, not from an id named after this field.
   */
  @NonNull
  public final Button btnImageCancel;

  public DialogUserImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbumSelect,
      @NonNull Button btnCamera, @NonNull Button btnImageCancel) {
    this.rootView = rootView;
    this.btnAlbumSelect = btnAlbumSelect;
    this.btnCamera = btnCamera;
    this.btnImageCancel = btnImageCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, as bind's LinearLayout cast requires.
    View root = inflater.inflate(R.layout.dialog_user_image, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_save_img must be present as well, or binding fails, even though no field refers to it.
   */
  @NonNull
  public static DialogUserImageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order is album, camera, cancel, save; if both btn_camera and btn_save_img are
    // missing, the exception names btn_camera.
    missingId: {
      id = R.id.btn_album_select;
      Button btnAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbumSelect == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save_img;
      Button btnSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImg == null) {
        break missingId;
      }

      // The local btnCancel becomes the btnImageCancel field through the fourth constructor
      // argument; the cast needs a LinearLayout root.
      return new DialogUserImageBinding((LinearLayout) rootView, btnAlbumSelect, btnCamera,
          btnCancel);
    }
    // Gives a readable name such as com.lorranor.belvinor:id/btn_camera for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
