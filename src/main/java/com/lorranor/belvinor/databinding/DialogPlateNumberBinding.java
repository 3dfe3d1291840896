/*
 * Binds the dialog_plate_number layout, whose root is a ConstraintLayout, to two image buttons and
 * two text views. Field names differ from the XML ids: the button fields come from img_btn_delete
 * and img_btn_edit, and the text fields from txt_plateColor and txt_plateNumber, so searching by
 * field name will not find the layout entries. bind checks each id before construction and throws
 * on the first one absent.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * 编辑/删除车牌的弹窗
 */
public final class DialogPlateNumberBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the top element of dialog_plate_number must be
   * one, unlike the LinearLayout roots elsewhere.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView plateColorText;

  @NonNull
  public final TextView plateNumberText;

  /**
   * Argument order matters: delete comes before edit, and color before number, matching the call
   * in bind; the pairs share types, so a swap would compile and wire the wrong views.
   */
  public DialogPlateNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit, @NonNull TextView plateColorText,
      @NonNull TextView plateNumberText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.plateColorText = plateColorText;
    this.plateNumberText = plateNumberText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static DialogPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the ConstraintLayout root take layout params from parent
    // while still being returned itself.
    View root = inflater.inflate(R.layout.dialog_plate_number, parent, false);
    // parent must be non-null when attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlateNumberBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup overwrites id first, so when txt_plateNumber is missing, the break leaves id
    // equal to R.id.txt_plateNumber.
    missingId: {
      id = R.id.img_btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.layout_plateNumberInfo;
      LinearLayout layoutPlateNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberInfo == null) {
        break missingId;
      }

      id = R.id.txt_plateColor;
      TextView txtPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateColor == null) {
        break missingId;
      }

      id = R.id.txt_plateNumber;
      TextView txtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPlateNumber == null) {
        break missingId;
      }

      // Reached after all five ids resolve; txtPlateColor and txtPlateNumber become the
      // plateColorText and plateNumberText fields.
      return new DialogPlateNumberBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          txtPlateColor, txtPlateNumber);
    }
    // Resolves id to a readable name such as com.lorranor.belvinor:id/img_btn_edit for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
