/*
 * Binds the item_feedback_explore_point card. bind looks up six children under a FrameLayout root
 * (the image, the address, content and type texts, and the name and state texts) and stores every
 * one of them in a public field. Both inflate overloads inflate the layout and delegate to bind,
 * so a missing child surfaces as a NullPointerException naming its id.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemFeedbackExplorePointBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  /**
   * Assigns the root and six views in the given order. Only bind guarantees that each came from
   * this layout and is non-null.
   */
  public ItemFeedbackExplorePointBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView addressText, @NonNull TextView contentText,
      @NonNull TextView typeText, @NonNull TextView nameText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.addressText = addressText;
    this.contentText = contentText;
    this.typeText = typeText;
    this.nameText = nameText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackExplorePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackExplorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params during inflation. Attaching is done afterwards only
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_explore_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackExplorePointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The first null lookup breaks here, and later ones are skipped. For example, with tvContent
    // missing, img_view and tvAddress pass and the message reports tvContent.
    missingId: {
      id = R.id.img_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The name and state views use txt_ ids while the earlier texts use tv ids; each field
      // follows whichever id its view has in the layout.
      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The six views are passed in the same order they were
      // looked up.
      return new ItemFeedbackExplorePointBinding((FrameLayout) rootView, imageView, addressText,
          contentText, typeText, nameText, stateText);
    }
    // The message uses the full resource name of whichever id was set when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
