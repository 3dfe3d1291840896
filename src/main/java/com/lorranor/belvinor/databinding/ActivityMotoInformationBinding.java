/*
 * Binds the moto information screen layout: inflate builds the view tree from
 * activity_moto_information, and bind checks that each of twenty-one required child views is
 * present before it wraps the root. Every path ends in bind, whether the caller inflates here or
 * passes in a view that is already inflated. A layout that lacks any listed id therefore fails at
 * the same point with the same exception. The result holds only the root LinearLayout, which
 * getRoot returns.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityMotoInformationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the root to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  public ActivityMotoInformationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // put off (false) and done by addView below, so root is the layout's own top view rather than
    // the parent, and that is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_moto_information, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes false, so its
    // null parent never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotoInformationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; id keeps the last one tried.
    int id;
    // A break from this labeled block skips the return, so control falls past its end only when a
    // lookup came back null; a full pass returns from inside the block.
    missingId: {
      // Order matters only for the error: if btn_submit is found but img_body_photo_state is not,
      // id stays at R.id.img_body_photo_state and that name is reported, even when later ids are
      // missing too.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_body_photo_state;
      ImageView imgBodyPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (imgBodyPhotoState == null) {
        break missingId;
      }

      id = R.id.img_passport_photo_state;
      ImageView imgPassportPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (imgPassportPhotoState == null) {
        break missingId;
      }

      id = R.id.img_refit_flaw_state;
      ImageView imgRefitFlawState = ViewBindings.findChildViewById(rootView, id);
      if (imgRefitFlawState == null) {
        break missingId;
      }

      id = R.id.img_remarks_state;
      ImageView imgRemarksState = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarksState == null) {
        break missingId;
      }

      id = R.id.img_video_state;
      ImageView imgVideoState = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoState == null) {
        break missingId;
      }

      id = R.id.layout_body_photo;
      LinearLayout layoutBodyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyPhoto == null) {
        break missingId;
      }

      id = R.id.layout_info_content;
      FrameLayout layoutInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoContent == null) {
        break missingId;
      }

      id = R.id.layout_passport_photo;
      LinearLayout layoutPassportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassportPhoto == null) {
        break missingId;
      }

      id = R.id.layout_refit_flaw;
      LinearLayout layoutRefitFlaw = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefitFlaw == null) {
        break missingId;
      }

      id = R.id.layout_remarks_info;
      LinearLayout layoutRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarksInfo == null) {
        break missingId;
      }

      id = R.id.layout_sell_auction;
      LinearLayout layoutSellAuction = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellAuction == null) {
        break missingId;
      }

      id = R.id.layout_sell_price;
      LinearLayout layoutSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellPrice == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.txt_moto_body_photo_state;
      TextView txtMotoBodyPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoBodyPhotoState == null) {
        break missingId;
      }

      id = R.id.txt_passport_photo_state;
      TextView txtPassportPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (txtPassportPhotoState == null) {
        break missingId;
      }

      id = R.id.txt_refit_flaw_state;
      TextView txtRefitFlawState = ViewBindings.findChildViewById(rootView, id);
      if (txtRefitFlawState == null) {
        break missingId;
      }

      id = R.id.txt_remark_state;
      TextView txtRemarkState = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkState == null) {
        break missingId;
      }

      id = R.id.txt_sell_type_auction;
      TextView txtSellTypeAuction = ViewBindings.findChildViewById(rootView, id);
      if (txtSellTypeAuction == null) {
        break missingId;
      }

      id = R.id.txt_sell_type_price;
      TextView txtSellTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSellTypePrice == null) {
        break missingId;
      }

      id = R.id.txt_video_state;
      TextView txtVideoState = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoState == null) {
        break missingId;
      }

      // The children found above serve here as a presence check; the binding keeps only the root,
      // and the cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMotoInformationBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
