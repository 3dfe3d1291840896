/*
 * Maps the aimless-experience dialog content, a ConstraintLayout root with two MaterialButtons,
 * two ConstraintLayout Groups and several text views, to typed fields. inflate creates the tree
 * from its layout resource and passes it to bind. bind checks ten ids in order and builds the
 * binding from six references. The other views must exist but are not exposed. A missing id stops
 * the checks at that point and raises a NullPointerException carrying its resource name.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorranor.belvinor.R;

public final class DialogMotuAimlessExperienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyVip;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * A ConstraintLayout Group draws nothing itself. It lists the ids it governs, so changing its
   * visibility changes all of those views together.
   */
  @NonNull
  public final Group gridExpCount;

  @NonNull
  public final Group gridExpEnd;

  @NonNull
  public final TextView txtExpCount;

  public DialogMotuAimlessExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyVip, @NonNull MaterialButton btnNext,
      @NonNull Group gridExpCount, @NonNull Group gridExpEnd, @NonNull TextView txtExpCount) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnNext = btnNext;
    this.gridExpCount = gridExpCount;
    this.gridExpEnd = gridExpEnd;
    this.txtExpCount = txtExpCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotuAimlessExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotuAimlessExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. With attachToParent true and a null
    // parent, the addView below throws.
    View root = inflater.inflate(R.layout.dialog_motu_aimless_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotuAimlessExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before each lookup so that the error after the block reports the failing
    // id. For example, if btn_next is missing, id still equals R.id.btn_next when the break runs.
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

      id = R.id.grid_exp_count;
      Group gridExpCount = ViewBindings.findChildViewById(rootView, id);
      if (gridExpCount == null) {
        break missingId;
      }

      id = R.id.grid_exp_end;
      Group gridExpEnd = ViewBindings.findChildViewById(rootView, id);
      if (gridExpEnd == null) {
        break missingId;
      }

      // layout_exp_count, layout_message, txt_exp_end, txt_message and txt_vip_guide must all
      // exist for bind to succeed, although the binding returns no field for them. Callers that
      // need them look them up on the root.
      id = R.id.layout_exp_count;
      LinearLayout layoutExpCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpCount == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.txt_exp_count;
      TextView txtExpCount = ViewBindings.findChildViewById(rootView, id);
      if (txtExpCount == null) {
        break missingId;
      }

      id = R.id.txt_exp_end;
      TextView txtExpEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtExpEnd == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_vip_guide;
      TextView txtVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtVipGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogMotuAimlessExperienceBinding((ConstraintLayout) rootView, btnBuyVip, btnNext,
          gridExpCount, gridExpEnd, txtExpCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
