/*
 * Binds item_collect_point. bind requires img_btn_more and txt_point_name, keeps only the text as
 * pointName beside the ConstraintLayout root, and throws naming the first id missing.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCollectPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pointName;

  public ItemCollectPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointName) {
    this.rootView = rootView;
    this.pointName = pointName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the caller places getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned for bind; attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_btn_more;
      ImageButton imgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMore == null) {
        break missingId;
      }

      id = R.id.txt_point_name;
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      // img_btn_more passed the presence check but is not stored, so reach it through getRoot.
      return new ItemCollectPointBinding((ConstraintLayout) rootView, pointName);
    }
    // id still holds whichever lookup came back null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
