/*
 * Wraps the item_jalvenor_list layout in typed references. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child id in a fixed order. It then either wraps
 * the found views in a new instance or throws an exception naming the first id it could not find.
 * The instance keeps the ConstraintLayout root plus seven of the looked-up views as final fields,
 * so callers either inflate a fresh item or bind a view that already came from this layout.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemJalvenorListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final ImageView imgJalvenor;

  @NonNull
  public final TextView jalvenorDistance;

  @NonNull
  public final TextView jalvenorTime;

  @NonNull
  public final TextView jalvenorUser;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView txtJalvenorNote;

  @NonNull
  public final TextView txtJalvenorTitle;

  public ItemJalvenorListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endAddress,
      @NonNull ImageView imgJalvenor, @NonNull TextView jalvenorDistance,
      @NonNull TextView jalvenorTime, @NonNull TextView jalvenorUser, @NonNull TextView startAddress,
      @NonNull TextView txtJalvenorNote, @NonNull TextView txtJalvenorTitle) {
    this.rootView = rootView;
    this.endAddress = endAddress;
    this.imgJalvenor = imgJalvenor;
    this.jalvenorDistance = jalvenorDistance;
    this.jalvenorTime = jalvenorTime;
    this.jalvenorUser = jalvenorUser;
    this.startAddress = startAddress;
    this.txtJalvenorNote = txtJalvenorNote;
    this.txtJalvenorTitle = txtJalvenorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJalvenorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJalvenorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item view itself rather than parent;
    // parent still supplies layout params, and the addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jalvenor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJalvenorListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first missing view's id; e.g. with card_img present and end_address absent, the
    // exception names end_address.
    missingId: {
      // card_img, img_end, img_start and layout_title_note must exist in the layout even though
      // the constructor below never receives them.
      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_jalvenor;
      ImageView imgJalvenor = ViewBindings.findChildViewById(rootView, id);
      if (imgJalvenor == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.layout_title_note;
      LinearLayout layoutTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleNote == null) {
        break missingId;
      }

      id = R.id.jalvenor_distance;
      TextView jalvenorDistance = ViewBindings.findChildViewById(rootView, id);
      if (jalvenorDistance == null) {
        break missingId;
      }

      id = R.id.jalvenor_time;
      TextView jalvenorTime = ViewBindings.findChildViewById(rootView, id);
      if (jalvenorTime == null) {
        break missingId;
      }

      id = R.id.jalvenor_user;
      TextView jalvenorUser = ViewBindings.findChildViewById(rootView, id);
      if (jalvenorUser == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.txt_jalvenor_note;
      TextView txtJalvenorNote = ViewBindings.findChildViewById(rootView, id);
      if (txtJalvenorNote == null) {
        break missingId;
      }

      id = R.id.txt_jalvenor_title;
      TextView txtJalvenorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJalvenorTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // even after every id check has passed.
      return new ItemJalvenorListBinding((ConstraintLayout) rootView, endAddress, imgJalvenor,
          jalvenorDistance, jalvenorTime, jalvenorUser, startAddress, txtJalvenorNote,
          txtJalvenorTitle);
    }
    // Reached only through a break; getResourceName turns the id into its full package:type/name
    // form, and an exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
