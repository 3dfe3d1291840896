/*
 * Provides typed references into dialog_bottom_fragment_gas_station_poi_detail: an image card with
 * a ViewPager2, a close button, a photo, content and navigation containers, and a set of
 * TextViews, all under a ConstraintLayout root. bind checks sixteen ids in a fixed order beneath
 * the root. It builds the binding only when all are found, and otherwise throws a
 * NullPointerException that names the first id missing. inflate inflates the layout, optionally
 * attaches it to a parent, and then hands the root to bind, so every instance passes the same
 * checks.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentGasStationPoiDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageView imgMotuFriendPhoto;

  @NonNull
  public final LinearLayout layoutDetailContent;

  /**
   * A LinearLayout found by id. Nothing here attaches a listener to it.
   */
  @NonNull
  public final LinearLayout layoutGoNavi;

  @NonNull
  public final TextView txtDetailValue;

  @NonNull
  public final TextView txtIsCharge;

  @NonNull
  public final TextView txtIsGas;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtNoGas;

  @NonNull
  public final TextView txtPositionValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * bind finds this ViewPager2 but sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewpagerImg;

  /**
   * Stores each argument as given; non-nullness rests on bind having checked every lookup first.
   */
  public DialogBottomFragmentGasStationPoiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull ImageButton imgBtnClose,
      @NonNull ImageView imgMotuFriendPhoto, @NonNull LinearLayout layoutDetailContent,
      @NonNull LinearLayout layoutGoNavi, @NonNull TextView txtDetailValue,
      @NonNull TextView txtIsCharge, @NonNull TextView txtIsGas, @NonNull TextView txtNickName,
      @NonNull TextView txtNoGas, @NonNull TextView txtPositionValue, @NonNull TextView txtTitle,
      @NonNull ViewPager2 viewpagerImg) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.imgBtnClose = imgBtnClose;
    this.imgMotuFriendPhoto = imgMotuFriendPhoto;
    this.layoutDetailContent = layoutDetailContent;
    this.layoutGoNavi = layoutGoNavi;
    this.txtDetailValue = txtDetailValue;
    this.txtIsCharge = txtIsCharge;
    this.txtIsGas = txtIsGas;
    this.txtNickName = txtNickName;
    this.txtNoGas = txtNoGas;
    this.txtPositionValue = txtPositionValue;
    this.txtTitle = txtTitle;
    this.viewpagerImg = viewpagerImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentGasStationPoiDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentGasStationPoiDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent-typed LayoutParams but is not attached by the inflater; addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_gas_station_poi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentGasStationPoiDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the exception after the block reports the exact id whose check
    // failed.
    int id;
    missingId: {
      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_motu_friend_photo;
      ImageView imgMotuFriendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMotuFriendPhoto == null) {
        break missingId;
      }

      // Type mismatches show up as ClassCastException at assignments like this one.
      // findChildViewById is generic and casts to the declared LinearLayout type.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_detail_content;
      LinearLayout layoutDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContent == null) {
        break missingId;
      }

      id = R.id.layout_go_navi;
      LinearLayout layoutGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoNavi == null) {
        break missingId;
      }

      id = R.id.txt_detail_value;
      TextView txtDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailValue == null) {
        break missingId;
      }

      id = R.id.txt_is_charge;
      TextView txtIsCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtIsCharge == null) {
        break missingId;
      }

      id = R.id.txt_is_gas;
      TextView txtIsGas = ViewBindings.findChildViewById(rootView, id);
      if (txtIsGas == null) {
        break missingId;
      }

      // Order matters for reporting: if txt_label_title and txt_title are both missing, only
      // txt_label_title appears in the message, because the first failure ends the block.
      id = R.id.txt_label_title;
      TextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      id = R.id.txt_nick_name;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      id = R.id.txt_no_gas;
      TextView txtNoGas = ViewBindings.findChildViewById(rootView, id);
      if (txtNoGas == null) {
        break missingId;
      }

      id = R.id.txt_position_value;
      TextView txtPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionValue == null) {
        break missingId;
      }

      id = R.id.txt_time_value;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_img;
      ViewPager2 viewpagerImg = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImg == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Several consecutive
      // TextViews share a type, so a swap compiles but binds the wrong view.
      return new DialogBottomFragmentGasStationPoiDetailBinding((ConstraintLayout) rootView, cardImg,
          imgBtnClose, imgMotuFriendPhoto, layoutDetailContent, layoutGoNavi, txtDetailValue,
          txtIsCharge, txtIsGas, txtNickName, txtNoGas, txtPositionValue, txtTitle, viewpagerImg);
    }
    // Reached only by break; getResourceName gives the package:id/name text for the last attempted
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
