/*
 * Gives typed access to the views of dialog_bottom_fragment_camera_poi_detail: a close button, a
 * contact photo, two RecyclerViews, several TextViews and a divider, all under a ConstraintLayout
 * root. bind checks seventeen ids one after another beneath the root. It builds the binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing id. The two inflate overloads inflate the layout, optionally attach it to a parent, and
 * then delegate to bind, so all instances come through the same checks.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentCameraPoiDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageView imgContactPersonPhoto;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRule;

  @NonNull
  public final RecyclerView recyclerTicket;

  @NonNull
  public final TextView txtContactPerson;

  @NonNull
  public final TextView txtCountValue;

  @NonNull
  public final TextView txtCreateTimeValue;

  @NonNull
  public final TextView txtErrorCorrection;

  @NonNull
  public final TextView txtExplainValue;

  @NonNull
  public final TextView txtLawsLabel;

  @NonNull
  public final TextView txtPositionValue;

  @NonNull
  public final TextView txtTypeValue;

  @NonNull
  public final View viewDividerLine;

  public DialogBottomFragmentCameraPoiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnClose, @NonNull ImageView imgContactPersonPhoto,
      @NonNull RecyclerView recyclerRule, @NonNull RecyclerView recyclerTicket,
      @NonNull TextView txtContactPerson, @NonNull TextView txtCountValue,
      @NonNull TextView txtCreateTimeValue, @NonNull TextView txtErrorCorrection,
      @NonNull TextView txtExplainValue, @NonNull TextView txtLawsLabel,
      @NonNull TextView txtPositionValue, @NonNull TextView txtTypeValue,
      @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.imgContactPersonPhoto = imgContactPersonPhoto;
    this.recyclerRule = recyclerRule;
    this.recyclerTicket = recyclerTicket;
    this.txtContactPerson = txtContactPerson;
    this.txtCountValue = txtCountValue;
    this.txtCreateTimeValue = txtCreateTimeValue;
    this.txtErrorCorrection = txtErrorCorrection;
    this.txtExplainValue = txtExplainValue;
    this.txtLawsLabel = txtLawsLabel;
    this.txtPositionValue = txtPositionValue;
    this.txtTypeValue = txtTypeValue;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentCameraPoiDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentCameraPoiDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root LayoutParams matching the
    // parent's type without adding it; the optional addView then attaches it. A null parent
    // combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_camera_poi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentCameraPoiDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a check breaks out, id identifies exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.img_btn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_contact_person_photo;
      ImageView imgContactPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgContactPersonPhoto == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to NestedScrollView happens at this assignment.
      // A view with this id but of another type throws ClassCastException here instead of the
      // missing-view exception.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_rule;
      RecyclerView recyclerRule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRule == null) {
        break missingId;
      }

      id = R.id.recycler_ticket;
      RecyclerView recyclerTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTicket == null) {
        break missingId;
      }

      id = R.id.scroll_rule;
      NestedScrollView scrollRule = ViewBindings.findChildViewById(rootView, id);
      if (scrollRule == null) {
        break missingId;
      }

      id = R.id.txt_contact_person;
      TextView txtContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPerson == null) {
        break missingId;
      }

      id = R.id.txt_count_value;
      TextView txtCountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCountValue == null) {
        break missingId;
      }

      id = R.id.txt_create_time_value;
      TextView txtCreateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_error_correction;
      TextView txtErrorCorrection = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCorrection == null) {
        break missingId;
      }

      id = R.id.txt_explain_value;
      TextView txtExplainValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExplainValue == null) {
        break missingId;
      }

      // Checks run in source order, so if both txt_fine_label and a later id are missing, only
      // txt_fine_label is reported.
      id = R.id.txt_fine_label;
      TextView txtFineLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFineLabel == null) {
        break missingId;
      }

      id = R.id.txt_label_title;
      TextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      id = R.id.txt_laws_label;
      TextView txtLawsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLawsLabel == null) {
        break missingId;
      }

      id = R.id.txt_position_value;
      TextView txtPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionValue == null) {
        break missingId;
      }

      id = R.id.txt_type_value;
      TextView txtTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeValue == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextViews, so swapping
      // two of them still compiles but wires the wrong view to a field.
      return new DialogBottomFragmentCameraPoiDetailBinding((ConstraintLayout) rootView,
          imgBtnClose, imgContactPersonPhoto, recyclerRule, recyclerTicket, txtContactPerson,
          txtCountValue, txtCreateTimeValue, txtErrorCorrection, txtExplainValue, txtLawsLabel,
          txtPositionValue, txtTypeValue, viewDividerLine);
    }
    // Reached only by break. getResourceName maps the last attempted id to its package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
