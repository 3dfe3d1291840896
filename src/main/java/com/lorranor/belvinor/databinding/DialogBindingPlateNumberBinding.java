/*
 * Binds the dialog_binding_plate_number layout: a ConstraintLayout holding a button, frame
 * containers and two included sub-layouts. bind looks each id up in a fixed order. For each
 * included layout it runs that layout's own binding class on the view it found, so the result
 * carries the nested bindings as fields. The first id that cannot be found stops the process with
 * a NullPointerException that names it. A failure inside a nested bind propagates out unchanged.
 * inflate only inflates, and optionally attaches, before it delegates to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorranor.belvinor.R;

public final class DialogBindingPlateNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBinding;

  /**
   * Nested binding for the included plate-number editor. Its inner views are reached through this
   * object rather than looked up again from rootView.
   */
  @NonNull
  public final LayoutIncludeEditPlateNumberBinding includeEditPlateNumber;

  @NonNull
  public final LayoutIncludePalateCityAliasBinding includePalateCityAlias;

  @NonNull
  public final FrameLayout layoutPalateCityAlias;

  public DialogBindingPlateNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBinding,
      @NonNull LayoutIncludeEditPlateNumberBinding includeEditPlateNumber,
      @NonNull LayoutIncludePalateCityAliasBinding includePalateCityAlias,
      @NonNull FrameLayout layoutPalateCityAlias) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.includeEditPlateNumber = includeEditPlateNumber;
    this.includePalateCityAlias = includePalateCityAlias;
    this.layoutPalateCityAlias = layoutPalateCityAlias;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the attach is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_binding_plate_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingPlateNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block names the first view that is
    // missing.
    int id;
    missingId: {
      id = R.id.btn_binding;
      MaterialButton btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.include_edit_plate_number;
      View includeEditPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (includeEditPlateNumber == null) {
        break missingId;
      }
      // Bound as soon as its container is found. If a view inside the include is missing, the
      // nested bind throws its own NullPointerException before any later id in this method is
      // checked.
      LayoutIncludeEditPlateNumberBinding binding_includeEditPlateNumber = LayoutIncludeEditPlateNumberBinding.bind(includeEditPlateNumber);

      id = R.id.include_palate_city_alias;
      View includePalateCityAlias = ViewBindings.findChildViewById(rootView, id);
      if (includePalateCityAlias == null) {
        break missingId;
      }
      // Same pattern as above: a missing inner view of this include fails here, naming an id from
      // the included layout.
      LayoutIncludePalateCityAliasBinding binding_includePalateCityAlias = LayoutIncludePalateCityAliasBinding.bind(includePalateCityAlias);

      id = R.id.layout_edit_plate_number;
      FrameLayout layoutEditPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPlateNumber == null) {
        break missingId;
      }

      id = R.id.layout_palate_city_alias;
      FrameLayout layoutPalateCityAlias = ViewBindings.findChildViewById(rootView, id);
      if (layoutPalateCityAlias == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogBindingPlateNumberBinding((ConstraintLayout) rootView, btnBinding,
          binding_includeEditPlateNumber, binding_includePalateCityAlias, layoutPalateCityAlias);
    }
    // Reached only via break. It converts the last attempted id into its package:id/name form for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
