/*
 * Turns the gas-tab dialog content, a LinearLayout root with five CheckedTextView options, into
 * typed fields. inflate creates the tree from the layout resource, adds it to a parent if asked,
 * and passes it to bind. bind resolves each option by id in a fixed order and stops at the first
 * one it cannot find. A binding comes back only when all five exist, so callers can use every
 * field without a null check.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogMapGasTabsContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkedChargeNo;

  @NonNull
  public final CheckedTextView checkedChargeYes;

  @NonNull
  public final CheckedTextView checkedGasNo;

  @NonNull
  public final CheckedTextView checkedGasUnknown;

  @NonNull
  public final CheckedTextView checkedGasYes;

  public DialogMapGasTabsContentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkedChargeNo, @NonNull CheckedTextView checkedChargeYes,
      @NonNull CheckedTextView checkedGasNo, @NonNull CheckedTextView checkedGasUnknown,
      @NonNull CheckedTextView checkedGasYes) {
    this.rootView = rootView;
    this.checkedChargeNo = checkedChargeNo;
    this.checkedChargeYes = checkedChargeYes;
    this.checkedGasNo = checkedGasNo;
    this.checkedGasUnknown = checkedGasUnknown;
    this.checkedGasYes = checkedGasYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapGasTabsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapGasTabsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the root is added afterwards, so every path ends in the same bind
    // call. The parent still supplies the root's layout params. A true flag with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.dialog_map_gas_tabs_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapGasTabsContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step writes id before its lookup, so after a break id holds the first view not found.
    // For example, a layout that has both charge options but lacks checked_gas_no breaks at the
    // third step and reports checked_gas_no.
    missingId: {
      id = R.id.checked_charge_no;
      CheckedTextView checkedChargeNo = ViewBindings.findChildViewById(rootView, id);
      if (checkedChargeNo == null) {
        break missingId;
      }

      id = R.id.checked_charge_yes;
      CheckedTextView checkedChargeYes = ViewBindings.findChildViewById(rootView, id);
      if (checkedChargeYes == null) {
        break missingId;
      }

      id = R.id.checked_gas_no;
      CheckedTextView checkedGasNo = ViewBindings.findChildViewById(rootView, id);
      if (checkedGasNo == null) {
        break missingId;
      }

      id = R.id.checked_gas_unknown;
      CheckedTextView checkedGasUnknown = ViewBindings.findChildViewById(rootView, id);
      if (checkedGasUnknown == null) {
        break missingId;
      }

      id = R.id.checked_gas_yes;
      CheckedTextView checkedGasYes = ViewBindings.findChildViewById(rootView, id);
      if (checkedGasYes == null) {
        break missingId;
      }

      return new DialogMapGasTabsContentBinding((LinearLayout) rootView, checkedChargeNo,
          checkedChargeYes, checkedGasNo, checkedGasUnknown, checkedGasYes);
    }
    // getResourceName gives the full package:id/entry name, so the message points at the exact
    // view, for example one ending in id/checked_gas_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
