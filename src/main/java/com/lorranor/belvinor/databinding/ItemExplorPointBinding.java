/*
 * Binds the item_explor_point row. bind looks up twelve children by id, stops at the first absent
 * one, and keeps one image view and eight text views as public fields next to the FrameLayout
 * root. The check box, the address LinearLayout and the checked-item FrameLayout must exist for
 * bind to succeed, but no field holds them. Both inflate overloads end in bind. The constructor
 * takes its views by position, so bind must pass them in parameter order.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemExplorPointBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the child with id R.id.img_view.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView eyeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView zanText;

  /**
   * Holds the text view under R.id.txt_checked_item, not the CheckBox under R.id.checked_item.
   */
  @NonNull
  public final TextView checkedItemText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the views as given, with no lookup or null check; bind is what makes sure each one was
   * found. Every parameter after the root is positional, so swapping two TextView arguments still
   * compiles but puts each field on another view.
   */
  public ItemExplorPointBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView addressText, @NonNull TextView contentText, @NonNull TextView eyeText,
      @NonNull TextView typeText, @NonNull TextView zanText, @NonNull TextView checkedItemText,
      @NonNull TextView distanceText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.addressText = addressText;
    this.contentText = contentText;
    this.eyeText = eyeText;
    this.typeText = typeText;
    this.zanText = zanText;
    this.checkedItemText = checkedItemText;
    this.distanceText = distanceText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can derive the root's layout params; addView below does
    // the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_explor_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break lands on the throw after this block, with id set to the lookup that returned null.
    // If tvZan is missing, the first eight lookups pass, id becomes R.id.tvZan, and the remaining
    // three are never tried.
    missingId: {
      id = R.id.checked_item;
      CheckBox checkedItem = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_checked_item;
      FrameLayout layoutCheckedItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckedItem == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvEye;
      TextView eyeText = ViewBindings.findChildViewById(rootView, id);
      if (eyeText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView zanText = ViewBindings.findChildViewById(rootView, id);
      if (zanText == null) {
        break missingId;
      }

      id = R.id.txt_checked_item;
      TextView txtCheckedItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckedItem == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a FrameLayout for the cast,
      // and the three txt_ views fill the last three parameters in constructor order.
      return new ItemExplorPointBinding((FrameLayout) rootView, imageView, addressText,
          contentText, eyeText, typeText, zanText, txtCheckedItem, txtDistance, txtName);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvEye produces a
    // message ending in id/tvEye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
