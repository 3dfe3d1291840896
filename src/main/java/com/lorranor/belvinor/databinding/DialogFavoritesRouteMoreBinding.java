/*
 * Binds the dialog_favorites_route_more layout, a LinearLayout root with cancel, route delete,
 * route share and remark buttons, to typed final fields. Both inflate overloads hand the inflated
 * root to bind, which can also be called on an existing root. bind looks the children up in a
 * fixed order and throws naming the first missing ID, so a returned binding never holds a null
 * field.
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

public final class DialogFavoritesRouteMoreBinding implements ViewBinding {
  /**
   * Private; callers get it only through getRoot, as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRouteDelete;

  @NonNull
  public final Button btnRouteShare;

  @NonNull
  public final Button btnUpdateRemark;

  public DialogFavoritesRouteMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnRouteDelete, @NonNull Button btnRouteShare,
      @NonNull Button btnUpdateRemark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRouteDelete = btnRouteDelete;
    this.btnRouteShare = btnRouteShare;
    this.btnUpdateRemark = btnUpdateRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoritesRouteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoritesRouteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the false here plus the manual addView below
    // means the root joins parent only when asked, and asking with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_favorites_route_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoritesRouteMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed; if btn_cancel
    // and btn_route_delete are found but btn_route_share is not, the message names
    // btn_route_share.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_route_delete;
      Button btnRouteDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteDelete == null) {
        break missingId;
      }

      id = R.id.btn_route_share;
      Button btnRouteShare = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteShare == null) {
        break missingId;
      }

      id = R.id.btn_update_remark;
      Button btnUpdateRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRemark == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogFavoritesRouteMoreBinding((LinearLayout) rootView, btnCancel,
          btnRouteDelete, btnRouteShare, btnUpdateRemark);
    }
    // Turns the failing int ID into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
