/*
 * Wraps the inflated bottom_sheet_used_offer_price layout in one object that holds typed
 * references to its views. Callers get an instance in one of two ways: inflate, which inflates the
 * layout and then calls bind, or bind on a view that is already inflated. bind checks that each
 * required id is present beneath the root before it builds the object, so a binding is never
 * returned with a null view. getRoot returns the same ConstraintLayout that bind was given.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class BottomSheetUsedOfferPriceBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view2;

  public BottomSheetUsedOfferPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static BottomSheetUsedOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUsedOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate. parent is still passed so the root's layout_ attributes become
    // LayoutParams of the parent's type, and attaching happens separately through addView below.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_used_offer_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUsedOfferPriceBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so a failed check that breaks out of the block
    // leaves the failing id here for the message. For example, if btn_show_price_record is absent,
    // the first check passes, id becomes R.id.btn_show_price_record, the second check fails, and
    // the exception names that resource.
    int id;
    missingId: {
      id = R.id.btn_confirm_offer;
      Button btnConfirmOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOffer == null) {
        break missingId;
      }

      id = R.id.btn_show_price_record;
      Button btnShowPriceRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPriceRecord == null) {
        break missingId;
      }

      id = R.id.edit_useed_offer;
      EditText editUseedOffer = ViewBindings.findChildViewById(rootView, id);
      if (editUseedOffer == null) {
        break missingId;
      }

      id = R.id.group_action_offer;
      Group groupActionOffer = ViewBindings.findChildViewById(rootView, id);
      if (groupActionOffer == null) {
        break missingId;
      }

      id = R.id.group_action_price_result;
      Group groupActionPriceResult = ViewBindings.findChildViewById(rootView, id);
      if (groupActionPriceResult == null) {
        break missingId;
      }

      id = R.id.guideline_title;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.txt_label_franco;
      TextView txtLabelFranco = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelFranco == null) {
        break missingId;
      }

      id = R.id.txt_note_message;
      TextView txtNoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteMessage == null) {
        break missingId;
      }

      id = R.id.txt_price_result;
      TextView txtPriceResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceResult == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new BottomSheetUsedOfferPriceBinding((ConstraintLayout) rootView, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
