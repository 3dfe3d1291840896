/*
 * Binds the item_feed_back row. bind requires four children under a RelativeLayout root: the
 * status icon and the description, location and name texts. It keeps all of them as fields except
 * the description text. Both inflate overloads produce the view and pass it to bind, which throws
 * NullPointerException naming the first id it cannot find.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  /**
   * Assigns the views directly and does not look them up again; callers that skip bind must supply
   * views that belong to this layout.
   */
  public ItemFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView statusIcon,
      @NonNull TextView locationText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.locationText = locationText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. A null
    // parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order below. The first null breaks out with id pointing at that view, so
    // later ids are never checked.
    missingId: {
      id = R.id.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // tv_des must be present for bind to succeed, even though no field keeps it.
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Each argument was already checked for null above.
      return new ItemFeedBackBinding((RelativeLayout) rootView, statusIcon, locationText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
