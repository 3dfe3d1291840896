/*
 * Binds the dialog_go_content layout, a LinearLayout root with two ConstraintLayout sections, to
 * typed fields. bind, reached from either inflate overload or called directly, requires two image
 * views and both sections to exist but keeps only the two sections as fields. A missing child of
 * any of the four IDs stops binding with an exception naming that ID.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogGoContentBinding implements ViewBinding {
  /**
   * Private root, handed out as a View by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAutomaticCruise;

  @NonNull
  public final ConstraintLayout layoutMotuNavi;

  public DialogGoContentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutAutomaticCruise, @NonNull ConstraintLayout layoutMotuNavi) {
    this.rootView = rootView;
    this.layoutAutomaticCruise = layoutAutomaticCruise;
    this.layoutMotuNavi = layoutMotuNavi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the conditional addView below does the attaching, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_go_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoContentBinding bind(@NonNull View rootView) {
    int id;
    // The four IDs are checked in order, so a layout without img_motu_navi fails naming it even
    // when both sections are present.
    missingId: {
      id = R.id.img_automatic_cruise;
      // Both image views only have to exist and be ImageViews; they are dropped after the check
      // and not reachable through the binding.
      ImageView imgAutomaticCruise = ViewBindings.findChildViewById(rootView, id);
      if (imgAutomaticCruise == null) {
        break missingId;
      }

      id = R.id.img_motu_navi;
      ImageView imgMotuNavi = ViewBindings.findChildViewById(rootView, id);
      if (imgMotuNavi == null) {
        break missingId;
      }

      id = R.id.layout_automatic_cruise;
      ConstraintLayout layoutAutomaticCruise = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutomaticCruise == null) {
        break missingId;
      }

      id = R.id.layout_motu_navi;
      ConstraintLayout layoutMotuNavi = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotuNavi == null) {
        break missingId;
      }

      // The constructor gets only the two sections; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogGoContentBinding((LinearLayout) rootView, layoutAutomaticCruise,
          layoutMotuNavi);
    }
    // Resolves the failing ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
