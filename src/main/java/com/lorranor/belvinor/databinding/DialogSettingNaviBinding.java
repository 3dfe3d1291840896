/*
 * Binds the dialog_setting_navi layout, checking that a long list of child ids is present before
 * exposing anything. The lookups in bind run in alphabetical id order and stop at the first absent
 * one, which is turned into an exception message. Of the views found, only the divider becomes a
 * field; getRoot returns the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogSettingNaviBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under view_divider as long as the id
   * exists.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Takes only the root and divider, so a binding built directly needs no other views from the
   * layout.
   */
  public DialogSettingNaviBinding(@NonNull LinearLayout rootView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below lets parent supply layout params, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_setting_navi, parent, false);
    // parent must not be null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout must contain all 24 ids looked up below, though only view_divider ends up in a
   * field; removing any of them from the XML makes this method throw.
   */
  @NonNull
  public static DialogSettingNaviBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run in alphabetical id order, so if money_tv and time_tv were both absent, the
    // message would name money_tv, the earlier check.
    missingId: {
      id = R.id.layout_hobby_strategy;
      LinearLayout layoutHobbyStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutHobbyStrategy == null) {
        break missingId;
      }

      // The money group needs an image, a layout and a text entry, each checked on its own, as the
      // speend, system and time groups do below.
      id = R.id.money_img;
      ImageView moneyImg = ViewBindings.findChildViewById(rootView, id);
      if (moneyImg == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.setting_hobby_navi;
      LinearLayout settingHobbyNavi = ViewBindings.findChildViewById(rootView, id);
      if (settingHobbyNavi == null) {
        break missingId;
      }

      // The five setting_navi entries are each checked separately; a layout with only four of them
      // fails at setting_navi_5.
      id = R.id.setting_navi_1;
      TextView settingNavi1 = ViewBindings.findChildViewById(rootView, id);
      if (settingNavi1 == null) {
        break missingId;
      }

      id = R.id.setting_navi_2;
      TextView settingNavi2 = ViewBindings.findChildViewById(rootView, id);
      if (settingNavi2 == null) {
        break missingId;
      }

      id = R.id.setting_navi_3;
      TextView settingNavi3 = ViewBindings.findChildViewById(rootView, id);
      if (settingNavi3 == null) {
        break missingId;
      }

      id = R.id.setting_navi_4;
      TextView settingNavi4 = ViewBindings.findChildViewById(rootView, id);
      if (settingNavi4 == null) {
        break missingId;
      }

      id = R.id.setting_navi_5;
      TextView settingNavi5 = ViewBindings.findChildViewById(rootView, id);
      if (settingNavi5 == null) {
        break missingId;
      }

      // As with the money group, a missing speend_img stops binding here, before speend_layout or
      // speend_tv are even looked up.
      id = R.id.speend_img;
      ImageView speendImg = ViewBindings.findChildViewById(rootView, id);
      if (speendImg == null) {
        break missingId;
      }

      id = R.id.speend_layout;
      LinearLayout speendLayout = ViewBindings.findChildViewById(rootView, id);
      if (speendLayout == null) {
        break missingId;
      }

      id = R.id.speend_tv;
      TextView speendTv = ViewBindings.findChildViewById(rootView, id);
      if (speendTv == null) {
        break missingId;
      }

      id = R.id.system_img;
      ImageView systemImg = ViewBindings.findChildViewById(rootView, id);
      if (systemImg == null) {
        break missingId;
      }

      id = R.id.system_layout;
      LinearLayout systemLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemLayout == null) {
        break missingId;
      }

      id = R.id.system_tv;
      TextView systemTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTv == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The three broadcast text views are checked in id order: concisel, detail, mute.
      id = R.id.txt_setting_navi_broadcast_concisel;
      TextView txtSettingNaviBroadcastConcisel = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingNaviBroadcastConcisel == null) {
        break missingId;
      }

      id = R.id.txt_setting_navi_broadcast_detail;
      TextView txtSettingNaviBroadcastDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingNaviBroadcastDetail == null) {
        break missingId;
      }

      id = R.id.txt_setting_navi_broadcast_mute;
      TextView txtSettingNaviBroadcastMute = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingNaviBroadcastMute == null) {
        break missingId;
      }

      // Checked last, so it is reported as missing only when every earlier id was found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only viewDivider and the cast root reach the constructor; the cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new DialogSettingNaviBinding((LinearLayout) rootView, viewDivider);
    }
    // Converts the failing id into its full resource name, for example
    // com.lorranor.belvinor:id/speend_tv, so the message says which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate as well, so a broken layout fails when the view is
    // created, not when the divider is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
