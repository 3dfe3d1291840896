/*
 * Binds the activity_camera_error_correction_temp layout and wraps its root CoordinatorLayout.
 * Both inflate overloads build the view tree and pass it to bind, so a tree handed straight to
 * bind is checked by the same rules. bind looks up 19 child ids in a fixed order and stops at the
 * first one not found. It keeps only the root, so the lookups serve to reject a tree that lacks
 * any of those ids; callers reach the screen's views through getRoot.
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
 * Each instance holds a root that bind has checked for all required children; rootView is the only
 * field.
 */
public final class ActivityCameraErrorCorrectionTempBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Stores the root without looking at its children; only bind and inflate make sure the required
   * ids exist.
   */
  public ActivityCameraErrorCorrectionTempBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraErrorCorrectionTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraErrorCorrectionTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets LayoutParams that suit it, while attach
    // stays false so that attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_camera_error_correction_temp, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraErrorCorrectionTempBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was not found.
    // For example, if every view through edt_remark is found but img_btn_add_img_rule is not, id
    // holds R.id.img_btn_add_img_rule when control reaches the throw.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardview_rule_img;
      CardView cardviewRuleImg = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRuleImg == null) {
        break missingId;
      }

      id = R.id.cardview_type_img;
      CardView cardviewTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (cardviewTypeImg == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.img_btn_add_img_rule;
      ImageButton imgBtnAddImgRule = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAddImgRule == null) {
        break missingId;
      }

      id = R.id.img_btn_add_img_type;
      ImageButton imgBtnAddImgType = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAddImgType == null) {
        break missingId;
      }

      id = R.id.img_remove_rule;
      ImageView imgRemoveRule = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveRule == null) {
        break missingId;
      }

      id = R.id.img_remove_type;
      ImageView imgRemoveType = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException instead of the missing-view error. That happens only if the nine
      // earlier ids were found.
      CoordinatorLayout rootLl = (CoordinatorLayout) rootView;

      id = R.id.radioBtn_invalid;
      RadioButton radioBtnInvalid = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnInvalid == null) {
        break missingId;
      }

      id = R.id.radioBtn_jubao;
      RadioButton radioBtnJubao = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnJubao == null) {
        break missingId;
      }

      id = R.id.radioBtn_live;
      RadioButton radioBtnLive = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnLive == null) {
        break missingId;
      }

      id = R.id.radioBtn_other;
      RadioButton radioBtnOther = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOther == null) {
        break missingId;
      }

      id = R.id.radioBtn_rule_error;
      RadioButton radioBtnRuleError = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnRuleError == null) {
        break missingId;
      }

      id = R.id.radio_group_invalid_or_error;
      RadioGroup radioGroupInvalidOrError = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupInvalidOrError == null) {
        break missingId;
      }

      id = R.id.radio_group_non_snapshot;
      RadioGroup radioGroupNonSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupNonSnapshot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned a view; only the cast root goes into the
      // binding.
      return new ActivityCameraErrorCorrectionTempBinding(rootLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/btn_submit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
