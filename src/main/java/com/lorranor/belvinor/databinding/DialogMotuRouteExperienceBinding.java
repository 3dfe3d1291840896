/*
 * Exposes the route-experience dialog content, a LinearLayout root with two MaterialButtons and a
 * message text, as typed fields. inflate builds the tree from the layout resource and passes it to
 * bind. bind checks four ids in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.lorranor.belvinor.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the tree it
 * was built from.
 */
public final class DialogMotuRouteExperienceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuyVip;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView txtMessage;

  public DialogMotuRouteExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuyVip, @NonNull MaterialButton btnNext,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnNext = btnNext;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotuRouteExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotuRouteExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the caller must pass a
    // non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_motu_route_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotuRouteExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first null. A layout missing both btn_next and txt_message therefore
    // reports btn_next.
    missingId: {
      id = R.id.btn_buy_vip;
      MaterialButton btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // txt_vip_guide must exist for bind to succeed, even though the binding gives it no field.
      // Callers reach it from the root.
      id = R.id.txt_vip_guide;
      TextView txtVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtVipGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogMotuRouteExperienceBinding((LinearLayout) rootView, btnBuyVip, btnNext,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
