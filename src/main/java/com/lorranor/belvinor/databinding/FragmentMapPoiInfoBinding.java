/*
 * Holds typed references into one inflated layout: a CheckedTextView, a Button, an ImageButton, a
 * LinearLayout and two TextViews under a ConstraintLayout root. inflate creates the tree from
 * R.layout.fragment_map_poi_info and passes it to bind. bind resolves six child IDs in a fixed
 * order, then builds the holder or throws naming the first absent ID. Beyond returning its root
 * the holder has no behavior, and its fields never change after construction.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentMapPoiInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView collectPointButton;

  @NonNull
  public final Button goNaviButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  /**
   * Accepts the views without validation; bind is what checks that each one exists.
   */
  public FragmentMapPoiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView collectPointButton, @NonNull Button goNaviButton,
      @NonNull ImageButton closeButton, @NonNull LinearLayout infoLayout,
      @NonNull TextView addressText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.collectPointButton = collectPointButton;
    this.goNaviButton = goNaviButton;
    this.closeButton = closeButton;
    this.infoLayout = infoLayout;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapPoiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root gets layout parameters from the parent without being
    // attached yet. Attaching it here and again below would add it twice.
    View root = inflater.inflate(R.layout.fragment_map_poi_info, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root; any other root type throws ClassCastException at
   * construction even when every child is found.
   */
  @NonNull
  public static FragmentMapPoiInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID that failed. Example: if tv_address is missing, the first four
    // lookups succeed, id stays at tv_address, and tv_name is never searched.
    missingId: {
      id = R.id.btn_collect_point;
      CheckedTextView collectPointButton = ViewBindings.findChildViewById(rootView, id);
      if (collectPointButton == null) {
        break missingId;
      }

      id = R.id.btn_go_navi;
      Button goNaviButton = ViewBindings.findChildViewById(rootView, id);
      if (goNaviButton == null) {
        break missingId;
      }

      id = R.id.img_btn_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new FragmentMapPoiInfoBinding((ConstraintLayout) rootView, collectPointButton,
          goNaviButton, closeButton, infoLayout, addressText, nameText);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
