/*
 * Binds the item_used_moto_detail_simple_info layout, whose root is a ConstraintLayout, to a
 * holder exposing only that root. Bind requires a group_price Group and seven TextViews, checked
 * one after another, before returning. The Group is a ConstraintLayout helper that exists as a
 * view in the hierarchy, so findChildViewById locates it like any other child.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemUsedMotoDetailSimpleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemUsedMotoDetailSimpleInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedMotoDetailSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedMotoDetailSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. The view joins parent only
    // through the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_used_moto_detail_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedMotoDetailSimpleInfoBinding bind(@NonNull View rootView) {
    int id;
    // A layout missing both price labels reports only txt_used_moto_expected_price_labe, the
    // earlier of the two lookups, because the break happens there.
    missingId: {
      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_context;
      TextView txtUsedMotoContext = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoContext == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_expected_price;
      TextView txtUsedMotoExpectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoExpectedPrice == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_expected_price_labe;
      TextView txtUsedMotoExpectedPriceLabe = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoExpectedPriceLabe == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_market_price;
      TextView txtUsedMotoMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoMarketPrice == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_market_price_labe;
      TextView txtUsedMotoMarketPriceLabe = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoMarketPriceLabe == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_name;
      TextView txtUsedMotoName = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoName == null) {
        break missingId;
      }

      id = R.id.txt_used_moto_timer;
      TextView txtUsedMotoTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedMotoTimer == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new ItemUsedMotoDetailSimpleInfoBinding((ConstraintLayout) rootView);
    }
    // This line is reached only through a break, so id always holds the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
