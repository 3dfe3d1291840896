/*
 * Wraps one inflated layout and exposes typed references to its image buttons, text views and
 * inner ConstraintLayout. inflate builds the view tree from R.layout.fragment_map_navi_params and
 * hands it to bind. bind looks up each required child by ID, then either builds the holder or
 * throws naming the first ID it could not find. Callers may also call bind on a view they inflated
 * themselves. The holder keeps nothing besides the view references fixed at construction.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * All fields are final and set once by the constructor, so a holder always points at the same
 * views for its whole life.
 */
public final class FragmentMapNaviParamsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addWayButton;

  @NonNull
  public final ImageButton imgBackButton;

  @NonNull
  public final ImageButton reversalButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView wayText;

  /**
   * Stores the references as given without checking them; only bind guarantees each one was found,
   * so a direct caller must supply non-null views in the declared order.
   */
  public FragmentMapNaviParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addWayButton, @NonNull ImageButton imgBackButton,
      @NonNull ImageButton reversalButton, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout policyLayout, @NonNull TextView endText,
      @NonNull TextView startText, @NonNull TextView wayText) {
    this.rootView = rootView;
    this.addWayButton = addWayButton;
    this.imgBackButton = imgBackButton;
    this.reversalButton = reversalButton;
    this.closeButton = closeButton;
    this.policyLayout = policyLayout;
    this.endText = endText;
    this.startText = startText;
    this.wayText = wayText;
  }

  /**
   * Returns the same root object that bind received, typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentMapNaviParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapNaviParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent can still supply layout parameters for the root. The
    // explicit addView below does the attaching; attaching in both places would add the view
    // twice.
    View root = inflater.inflate(R.layout.fragment_map_navi_params, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns a partial holder: each listed ID must be found under rootView, and rootView must
   * be a ConstraintLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentMapNaviParamsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried.
    // The code after the block reports that ID. Example: if btn_img_back and txt_way are both
    // missing, lookup stops at btn_img_back and only that name appears.
    missingId: {
      id = R.id.btn_add_way;
      ImageButton addWayButton = ViewBindings.findChildViewById(rootView, id);
      if (addWayButton == null) {
        break missingId;
      }

      id = R.id.btn_img_back;
      ImageButton imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.btn_reversal;
      ImageButton reversalButton = ViewBindings.findChildViewById(rootView, id);
      if (reversalButton == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // img_end, img_start and layout_params are checked for presence only; no field stores them,
      // yet a layout lacking any of them still fails to bind.
      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.layout_params;
      LinearLayout layoutParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutParams == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.txt_way;
      TextView wayText = ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new FragmentMapNaviParamsBinding((ConstraintLayout) rootView, addWayButton,
          imgBackButton, reversalButton, closeButton, policyLayout, endText, startText, wayText);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
