/*
 * Binds the navigation-settings dialog, a LinearLayout root holding eleven TextViews. Their ids
 * cover auto, day and night, car-up and north-up, mute, concise and detail broadcast, and three
 * orientation entries. bind resolves each by id and either returns a binding with all of them or
 * throws a NullPointerException naming the first id that resolved to nothing. The inflate
 * overloads create the tree from dialog_layout_setting_navi and delegate to bind.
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

public final class DialogLayoutSettingNaviBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final TextView carUpText;

  @NonNull
  public final TextView conciseBroadcastText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView detailBroadcastText;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final TextView nightText;

  @NonNull
  public final TextView northUpText;

  @NonNull
  public final TextView orientationAutoText;

  @NonNull
  public final TextView orientationLandscapeText;

  @NonNull
  public final TextView orientationPortraitText;

  /**
   * Stores the views as given without checks; bind is the path that guarantees each one is
   * non-null.
   */
  public DialogLayoutSettingNaviBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoText, @NonNull TextView carUpText,
      @NonNull TextView conciseBroadcastText, @NonNull TextView dayText,
      @NonNull TextView detailBroadcastText, @NonNull TextView muteText,
      @NonNull TextView nightText, @NonNull TextView northUpText,
      @NonNull TextView orientationAutoText, @NonNull TextView orientationLandscapeText,
      @NonNull TextView orientationPortraitText) {
    this.rootView = rootView;
    this.autoText = autoText;
    this.carUpText = carUpText;
    this.conciseBroadcastText = conciseBroadcastText;
    this.dayText = dayText;
    this.detailBroadcastText = detailBroadcastText;
    this.muteText = muteText;
    this.nightText = nightText;
    this.northUpText = northUpText;
    this.orientationAutoText = orientationAutoText;
    this.orientationLandscapeText = orientationLandscapeText;
    this.orientationPortraitText = orientationPortraitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutSettingNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSettingNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_setting_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSettingNaviBinding bind(@NonNull View rootView) {
    int id;
    // The block is left only by a break on a failed lookup or by the return at its end, so the
    // code after it runs only for a missing view.
    missingId: {
      id = R.id.txt_auto;
      // When several ids are absent, only the first in this alphabetical lookup order is reported,
      // and txt_auto is checked before all others.
      TextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.txt_car_up;
      TextView carUpText = ViewBindings.findChildViewById(rootView, id);
      if (carUpText == null) {
        break missingId;
      }

      id = R.id.txt_concise_broadcast;
      TextView conciseBroadcastText = ViewBindings.findChildViewById(rootView, id);
      if (conciseBroadcastText == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.txt_detail_broadcast;
      TextView detailBroadcastText = ViewBindings.findChildViewById(rootView, id);
      if (detailBroadcastText == null) {
        break missingId;
      }

      id = R.id.txt_mute;
      TextView muteText = ViewBindings.findChildViewById(rootView, id);
      if (muteText == null) {
        break missingId;
      }

      id = R.id.txt_night;
      TextView nightText = ViewBindings.findChildViewById(rootView, id);
      if (nightText == null) {
        break missingId;
      }

      id = R.id.txt_north_up;
      TextView northUpText = ViewBindings.findChildViewById(rootView, id);
      if (northUpText == null) {
        break missingId;
      }

      id = R.id.txt_orientation_auto;
      TextView orientationAutoText = ViewBindings.findChildViewById(rootView, id);
      if (orientationAutoText == null) {
        break missingId;
      }

      id = R.id.txt_orientation_landscape;
      TextView orientationLandscapeText = ViewBindings.findChildViewById(rootView, id);
      if (orientationLandscapeText == null) {
        break missingId;
      }

      id = R.id.txt_orientation_portrait;
      TextView orientationPortraitText = ViewBindings.findChildViewById(rootView, id);
      if (orientationPortraitText == null) {
        break missingId;
      }

      // Constructor arguments keep the alphabetical lookup order; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new DialogLayoutSettingNaviBinding((LinearLayout) rootView, autoText, carUpText,
          conciseBroadcastText, dayText, detailBroadcastText, muteText, nightText, northUpText,
          orientationAutoText, orientationLandscapeText, orientationPortraitText);
    }
    // Converts the failing int id to its resource name so the message reads as an id name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
