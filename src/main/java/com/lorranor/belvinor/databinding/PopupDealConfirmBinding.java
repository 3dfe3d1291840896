/*
 * Inflates or wraps the popup_deal_confirm layout and returns a binding once it finds the
 * tv_cancel, tv_confirm and tv_content TextViews. The inflate overloads both finish in bind, which
 * checks these three views in that order and casts the root to LinearLayout. Only the root is kept
 * in the binding.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class PopupDealConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupDealConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDealConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDealConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent just for layout params. Attaching is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_deal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDealConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first absent view. If tv_cancel is missing, the message names it
    // even when tv_confirm and tv_content are also absent.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This runs only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupDealConfirmBinding((LinearLayout) rootView);
    }
    // Converting id to its resource name makes the exception text name the view, such as one
    // ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
