/*
 * Gives typed, final references to the views of the fragment_home_me layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind resolves each
 * required id beneath that root, stops at the first one that is absent, and otherwise hands the
 * views it found to the constructor. The fields are fixed after construction, and bind never
 * returns a partly filled binding.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentHomeMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLoginRegister;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final LinearLayout layoutFriendJalvenor;

  @NonNull
  public final LinearLayout layoutItemCollect;

  @NonNull
  public final LinearLayout layoutItemRideTrack;

  @NonNull
  public final ConstraintLayout layoutUserWall;

  @NonNull
  public final TextView txtItemAbout;

  @NonNull
  public final TextView txtItemCustomerService;

  @NonNull
  public final TextView txtItemFeedback;

  @NonNull
  public final TextView txtItemMemberCenter;

  @NonNull
  public final TextView txtItemOrder;

  @NonNull
  public final TextView txtItemPolicy;

  @NonNull
  public final TextView txtItemSetting;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtVipTime;

  /**
   * Assigns fields in parameter order. bind must pass the views in this same order, since many
   * parameters share the TextView type and a swap between them would compile.
   */
  public FragmentHomeMeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginRegister,
      @NonNull ImageView imgUserPhoto, @NonNull LinearLayout layoutFriendJalvenor,
      @NonNull LinearLayout layoutItemCollect, @NonNull LinearLayout layoutItemRideTrack,
      @NonNull ConstraintLayout layoutUserWall, @NonNull TextView txtItemAbout,
      @NonNull TextView txtItemCustomerService, @NonNull TextView txtItemFeedback,
      @NonNull TextView txtItemMemberCenter, @NonNull TextView txtItemOrder,
      @NonNull TextView txtItemPolicy, @NonNull TextView txtItemSetting,
      @NonNull TextView txtNickName, @NonNull TextView txtVipTime) {
    this.rootView = rootView;
    this.btnLoginRegister = btnLoginRegister;
    this.imgUserPhoto = imgUserPhoto;
    this.layoutFriendJalvenor = layoutFriendJalvenor;
    this.layoutItemCollect = layoutItemCollect;
    this.layoutItemRideTrack = layoutItemRideTrack;
    this.layoutUserWall = layoutUserWall;
    this.txtItemAbout = txtItemAbout;
    this.txtItemCustomerService = txtItemCustomerService;
    this.txtItemFeedback = txtItemFeedback;
    this.txtItemMemberCenter = txtItemMemberCenter;
    this.txtItemOrder = txtItemOrder;
    this.txtItemPolicy = txtItemPolicy;
    this.txtItemSetting = txtItemSetting;
    this.txtNickName = txtNickName;
    this.txtVipTime = txtVipTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no LayoutParams from its layout attributes until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflater returns this layout's root; when attachToParent is
    // set, the root is added next, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_home_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failing bind still leaves the new root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The statements after this block are reached only through a break, with id left at the
    // failing lookup; success returns from inside.
    missingId: {
      id = R.id.btn_login_register;
      Button btnLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRegister == null) {
        break missingId;
      }

      // Ids mix naming styles (img_userPhoto, layout_item_rideTrack), so each lookup must use the
      // exact generated R.id name. A view with the right id but the wrong class throws
      // ClassCastException at this assignment.
      id = R.id.img_userPhoto;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.layout_friend_jalvenor;
      LinearLayout layoutFriendJalvenor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendJalvenor == null) {
        break missingId;
      }

      id = R.id.layout_item_collect;
      LinearLayout layoutItemCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCollect == null) {
        break missingId;
      }

      id = R.id.layout_item_rideTrack;
      LinearLayout layoutItemRideTrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRideTrack == null) {
        break missingId;
      }

      id = R.id.layout_userWall;
      ConstraintLayout layoutUserWall = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserWall == null) {
        break missingId;
      }

      id = R.id.txt_item_about;
      TextView txtItemAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtItemAbout == null) {
        break missingId;
      }

      id = R.id.txt_item_customer_service;
      TextView txtItemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCustomerService == null) {
        break missingId;
      }

      id = R.id.txt_item_feedback;
      TextView txtItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtItemFeedback == null) {
        break missingId;
      }

      // Presence check only: the constructor takes no parameter for txt_item_friend_rideTrack, yet
      // bind throws if it is missing.
      id = R.id.txt_item_friend_rideTrack;
      TextView txtItemFriendRideTrack = ViewBindings.findChildViewById(rootView, id);
      if (txtItemFriendRideTrack == null) {
        break missingId;
      }

      id = R.id.txt_item_member_center;
      TextView txtItemMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMemberCenter == null) {
        break missingId;
      }

      id = R.id.txt_item_order;
      TextView txtItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtItemOrder == null) {
        break missingId;
      }

      id = R.id.txt_item_policy;
      TextView txtItemPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPolicy == null) {
        break missingId;
      }

      id = R.id.txt_item_setting;
      TextView txtItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSetting == null) {
        break missingId;
      }

      id = R.id.txt_nickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txt_vip_time;
      TextView txtVipTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTime == null) {
        break missingId;
      }

      // Arguments are positional and mirror the constructor. When this line is skipped, the error
      // names the first absent id in the order above, for example btn_login_register if both it
      // and txt_vip_time were missing.
      return new FragmentHomeMeBinding((LinearLayout) rootView, btnLoginRegister, imgUserPhoto,
          layoutFriendJalvenor, layoutItemCollect, layoutItemRideTrack, layoutUserWall,
          txtItemAbout, txtItemCustomerService, txtItemFeedback, txtItemMemberCenter, txtItemOrder,
          txtItemPolicy, txtItemSetting, txtNickName, txtVipTime);
    }
    // Resolves the numeric id to its package:type/entry name, such as
    // com.lorranor.belvinor:id/txt_vip_time, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
