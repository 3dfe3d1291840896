/*
 * Binds a layout with a ConstraintLayout root holding a more button, start and end images, and
 * four text views. bind checks seven children and keeps five; the two images must be present but
 * are not exposed.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutIncludeItemRouteBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView endAddText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView routeNameText;

  @NonNull
  public final TextView startAddText;

  /**
   * Four TextView parameters sit side by side, so passing them in the wrong order compiles and
   * binds the wrong texts; bind passes endAddText, idText, routeNameText and startAddText in that
   * order.
   */
  public LayoutIncludeItemRouteBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton moreButton, @NonNull TextView endAddText, @NonNull TextView idText,
      @NonNull TextView routeNameText, @NonNull TextView startAddText) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.endAddText = endAddText;
    this.idText = idText;
    this.routeNameText = routeNameText;
    this.startAddText = startAddText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeItemRouteBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeItemRouteBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_item_route_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding comes from bind, so a layout that lacks any required child fails here
    // even when inflation itself succeeded.
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeItemRouteBaseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that child; with img_start missing, for
    // example, the button and end image are found first and the message names img_start.
    missingId: {
      id = R.id.img_btn_more;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The end and start images are looked up only to confirm they exist; a layout missing either
      // one throws, even though neither is kept.
      id = R.id.img_end;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.txt_end_add;
      TextView endAddText = ViewBindings.findChildViewById(rootView, id);
      if (endAddText == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.txt_route_name;
      TextView routeNameText = ViewBindings.findChildViewById(rootView, id);
      if (routeNameText == null) {
        break missingId;
      }

      id = R.id.txt_start_add;
      TextView startAddText = ViewBindings.findChildViewById(rootView, id);
      if (startAddText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // view.
      return new LayoutIncludeItemRouteBaseBinding((ConstraintLayout) rootView, moreButton,
          endAddText, idText, routeNameText, startAddText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
