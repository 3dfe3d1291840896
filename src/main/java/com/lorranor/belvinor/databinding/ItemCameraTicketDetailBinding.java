/*
 * Binds item_camera_ticket_detail. bind checks five children, two images and three texts, in order
 * and throws on the first one missing. The returned binding holds only the ConstraintLayout root,
 * so the lookups act as a layout check and callers find those children themselves from getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCameraTicketDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCameraTicketDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because it does not attach; addView attaches it
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_camera_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which id the exception names: with img_detail_photo present
      // and img_motu_friend_photo absent, id is R.id.img_motu_friend_photo at the break.
      id = R.id.img_detail_photo;
      ImageView imgDetailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailPhoto == null) {
        break missingId;
      }

      id = R.id.img_motu_friend_photo;
      ImageView imgMotuFriendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMotuFriendPhoto == null) {
        break missingId;
      }

      id = R.id.txt_detail_value;
      TextView txtDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailValue == null) {
        break missingId;
      }

      id = R.id.txt_moto_friend_value;
      TextView txtMotoFriendValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoFriendValue == null) {
        break missingId;
      }

      id = R.id.txt_update_time_value;
      TextView txtUpdateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTimeValue == null) {
        break missingId;
      }

      // Only the root, cast to ConstraintLayout, is stored; the five views found above are not
      // kept.
      return new ItemCameraTicketDetailBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
