/*
 * Binds the dialog_favorites_point_more layout, a LinearLayout root with four buttons, to typed
 * final fields so callers can reach cancel, delete, share and remark buttons without their own
 * lookups. Both inflate overloads end in bind, and bind can also take a root inflated elsewhere.
 * bind checks each required child in a fixed order and throws on the first one it can't find, so
 * every binding it returns has all four fields set.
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

public final class DialogFavoritesPointMoreBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; holds the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPointDelete;

  @NonNull
  public final Button btnPointShare;

  @NonNull
  public final Button btnUpdateRemark;

  public DialogFavoritesPointMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPointDelete, @NonNull Button btnPointShare,
      @NonNull Button btnUpdateRemark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPointDelete = btnPointDelete;
    this.btnPointShare = btnPointShare;
    this.btnUpdateRemark = btnUpdateRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoritesPointMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoritesPointMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attach is
    // always false here so that attaching happens below and only on request; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_favorites_point_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoritesPointMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // naming the first child not found; with btn_cancel present and btn_point_delete absent, the
    // error names btn_point_delete.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_point_delete;
      Button btnPointDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPointDelete == null) {
        break missingId;
      }

      id = R.id.btn_point_share;
      Button btnPointShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPointShare == null) {
        break missingId;
      }

      id = R.id.btn_update_remark;
      Button btnUpdateRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRemark == null) {
        break missingId;
      }

      // The cast runs only after all four children are found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogFavoritesPointMoreBinding((LinearLayout) rootView, btnCancel,
          btnPointDelete, btnPointShare, btnUpdateRemark);
    }
    // getResourceName returns the full package:type/entry form, such as one ending in
    // id/btn_update_remark, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
