/*
 * Holds typed references to the views of the activity_camera_error_correction layout under a
 * CoordinatorLayout root: a submit button, two image cards with add and remove controls, a remark
 * field, five radio buttons in two radio groups, a toolbar and its title text. Both inflate
 * methods end in bind. bind checks a fixed list of child IDs, including the app bar and collapsing
 * toolbar, which it does not store, and builds the binding only when all are present. The radio
 * buttons and their groups are exposed separately, so a caller can read either a button's own
 * state or the group's selection.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

/**
 * A successful bind sets every field, so callers need no null checks on them.
 */
public final class ActivityCameraErrorCorrectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CardView ruleImgCard;

  @NonNull
  public final CardView typeImgCard;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageButton addRuleImgButton;

  @NonNull
  public final ImageButton addTypeImgButton;

  @NonNull
  public final ImageView removeRuleImg;

  @NonNull
  public final ImageView removeTypeImg;

  @NonNull
  public final RadioButton invalidRadio;

  @NonNull
  public final RadioButton jubaoRadio;

  @NonNull
  public final RadioButton liveRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final RadioButton ruleErrorRadio;

  @NonNull
  public final RadioGroup invalidOrErrorGroup;

  @NonNull
  public final RadioGroup nonSnapshotGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Parameters come in the same order as bind finds them, minus the app bar and collapsing
   * toolbar, which are only checked.
   */
  public ActivityCameraErrorCorrectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button submitButton,
      @NonNull CardView ruleImgCard, @NonNull CardView typeImgCard, @NonNull EditText remarkEdit,
      @NonNull ImageButton addRuleImgButton, @NonNull ImageButton addTypeImgButton,
      @NonNull ImageView removeRuleImg, @NonNull ImageView removeTypeImg,
      @NonNull RadioButton invalidRadio, @NonNull RadioButton jubaoRadio,
      @NonNull RadioButton liveRadio, @NonNull RadioButton otherRadio,
      @NonNull RadioButton ruleErrorRadio, @NonNull RadioGroup invalidOrErrorGroup,
      @NonNull RadioGroup nonSnapshotGroup, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.ruleImgCard = ruleImgCard;
    this.typeImgCard = typeImgCard;
    this.remarkEdit = remarkEdit;
    this.addRuleImgButton = addRuleImgButton;
    this.addTypeImgButton = addTypeImgButton;
    this.removeRuleImg = removeRuleImg;
    this.removeTypeImg = removeTypeImg;
    this.invalidRadio = invalidRadio;
    this.jubaoRadio = jubaoRadio;
    this.liveRadio = liveRadio;
    this.otherRadio = otherRadio;
    this.ruleErrorRadio = ruleErrorRadio;
    this.invalidOrErrorGroup = invalidOrErrorGroup;
    this.nonSnapshotGroup = nonSnapshotGroup;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added to parent afterwards only on
    // request, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_camera_error_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraErrorCorrectionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Seventeen lookups run in order and the first null ends the block, with id left at the ID
    // that failed.
    missingId: {
      // The app bar must be present for bind to succeed, though it has no field.
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cardview_rule_img;
      CardView ruleImgCard = ViewBindings.findChildViewById(rootView, id);
      if (ruleImgCard == null) {
        break missingId;
      }

      id = R.id.cardview_type_img;
      CardView typeImgCard = ViewBindings.findChildViewById(rootView, id);
      if (typeImgCard == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.img_btn_add_img_rule;
      ImageButton addRuleImgButton = ViewBindings.findChildViewById(rootView, id);
      if (addRuleImgButton == null) {
        break missingId;
      }

      id = R.id.img_btn_add_img_type;
      ImageButton addTypeImgButton = ViewBindings.findChildViewById(rootView, id);
      if (addTypeImgButton == null) {
        break missingId;
      }

      id = R.id.img_remove_rule;
      ImageView removeRuleImg = ViewBindings.findChildViewById(rootView, id);
      if (removeRuleImg == null) {
        break missingId;
      }

      id = R.id.img_remove_type;
      ImageView removeTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeTypeImg == null) {
        break missingId;
      }

      // The cast sits between the image lookups and the radio lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException before any radio button is checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.radioBtn_invalid;
      RadioButton invalidRadio = ViewBindings.findChildViewById(rootView, id);
      if (invalidRadio == null) {
        break missingId;
      }

      id = R.id.radioBtn_jubao;
      RadioButton jubaoRadio = ViewBindings.findChildViewById(rootView, id);
      if (jubaoRadio == null) {
        break missingId;
      }

      id = R.id.radioBtn_live;
      RadioButton liveRadio = ViewBindings.findChildViewById(rootView, id);
      if (liveRadio == null) {
        break missingId;
      }

      id = R.id.radioBtn_other;
      RadioButton otherRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherRadio == null) {
        break missingId;
      }

      id = R.id.radioBtn_rule_error;
      RadioButton ruleErrorRadio = ViewBindings.findChildViewById(rootView, id);
      if (ruleErrorRadio == null) {
        break missingId;
      }

      // Both radio groups are required as well as the buttons above; the groups are found by their
      // own IDs, not through their children.
      id = R.id.radio_group_invalid_or_error;
      RadioGroup invalidOrErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (invalidOrErrorGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_non_snapshot;
      RadioGroup nonSnapshotGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonSnapshotGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The collapsing toolbar layout is required but, like the app bar, is not kept.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // All views passed here were found non-null above, which is what backs the @NonNull on each
      // field.
      return new ActivityCameraErrorCorrectionBinding(rootLayout,
          submitButton, ruleImgCard, typeImgCard, remarkEdit, addRuleImgButton, addTypeImgButton,
          removeRuleImg, removeTypeImg, invalidRadio, jubaoRadio, liveRadio, otherRadio,
          ruleErrorRadio, invalidOrErrorGroup, nonSnapshotGroup, toolbar, toolbarTitleText);
    }
    // For example, if radioBtn_other is missing, id still holds R.id.radioBtn_other and the
    // message ends with package:id/radioBtn_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
