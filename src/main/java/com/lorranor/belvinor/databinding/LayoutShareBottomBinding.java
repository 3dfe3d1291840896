/*
 * Inflates or binds layout_share_bottom under a ConstraintLayout root. It checks, in this order,
 * for a MaterialCardView card_logo, an ImageView img_logo and a ShapeableImageView img_qr, then
 * returns a binding over the root alone. A missing card_logo stops the checks before the two
 * images are searched for.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorranor.belvinor.R;

public final class LayoutShareBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutShareBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; reports the first missing one.
    int id;
    missingId: {
      id = R.id.card_logo;
      // card_logo must be a Material Components MaterialCardView. A view with this id of another
      // type throws ClassCastException at the assignment instead of reaching the missing-view
      // path.
      MaterialCardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      // img_logo is only typed as ImageView, so any ImageView subclass declared with this id
      // passes.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr;
      // img_qr is typed more narrowly, as ShapeableImageView. A plain ImageView with this id would
      // fail the cast even though it exists.
      ShapeableImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      return new LayoutShareBottomBinding((ConstraintLayout) rootView);
    }
    // id names whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
