/*
 * Binds the camera detail rule item, a ConstraintLayout root with date and rule labels and values
 * plus a divider line. inflate creates the layout detached, attaches it if asked, and passes the
 * root to bind. bind requires all five children and keeps the two value texts and the divider as
 * fields next to the root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * A view binding class for the 'item_camera_detail_rule.xml' layout file.
 */
public final class ItemCameraDetailRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under txt_rule_date_value; its label, txt_rule_date_label, is only checked for presence
   * in bind.
   */
  @NonNull
  public final TextView txtRuleDateValue;

  @NonNull
  public final TextView txtRuleValue;

  /**
   * Typed as a plain View, so any view class with id view_divider_line satisfies the lookup.
   */
  @NonNull
  public final View viewDividerLine;

  public ItemCameraDetailRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtRuleDateValue, @NonNull TextView txtRuleValue,
      @NonNull View viewDividerLine) {
    this.rootLayout = rootView;
    this.txtRuleDateValue = txtRuleDateValue;
    this.txtRuleValue = txtRuleValue;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCameraDetailRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraDetailRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's root rather than parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_camera_detail_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraDetailRuleBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Label lookups are interleaved with value lookups, so a missing txt_rule_label is reported
    // only after both date views were found.
    missingId: {
      id = R.id.txt_rule_date_label;
      TextView txtRuleDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_rule_date_value;
      TextView txtRuleDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleDateValue == null) {
        break missingId;
      }

      id = R.id.txt_rule_label;
      TextView txtRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleLabel == null) {
        break missingId;
      }

      id = R.id.txt_rule_value;
      TextView txtRuleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleValue == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Only three of the five found views reach the constructor. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ItemCameraDetailRuleBinding((ConstraintLayout) rootView, txtRuleDateValue,
          txtRuleValue, viewDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
