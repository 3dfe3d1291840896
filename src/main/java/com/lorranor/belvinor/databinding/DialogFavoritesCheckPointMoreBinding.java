/*
 * Binds the more-actions sheet for a favorite check point: a LinearLayout root with cancel, delete
 * and share Buttons. inflate builds the layout and passes it to bind, which resolves the three
 * buttons by ID and throws naming the first one missing. The binding keeps all three buttons,
 * along with the root.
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

public final class DialogFavoritesCheckPointMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Uses the btn_cancel ID, the same name the report type sheet binds; each lookup is confined to
   * its own root, so the two do not clash.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deletePointButton;

  @NonNull
  public final Button sharePointButton;

  public DialogFavoritesCheckPointMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button deletePointButton,
      @NonNull Button sharePointButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deletePointButton = deletePointButton;
    this.sharePointButton = sharePointButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoritesCheckPointMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoritesCheckPointMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.dialog_favorites_check_point_more, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoritesCheckPointMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call, and id names the button that was
    // not found.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_point_delete;
      Button deletePointButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePointButton == null) {
        break missingId;
      }

      id = R.id.btn_point_share;
      Button sharePointButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePointButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFavoritesCheckPointMoreBinding((LinearLayout) rootView, cancelButton,
          deletePointButton, sharePointButton);
    }
    // The message carries the full resource name of the first button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
