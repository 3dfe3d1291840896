/*
 * Wraps the item_search_history_tip layout: a ConstraintLayout root with an ImageView, an
 * ImageButton and a TextView, all exposed as fields. bind looks up img_go, img_go_navi and tv_name
 * in that order and throws naming the first one missing. Otherwise it returns a binding holding
 * all three plus the root.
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

public final class ItemSearchHistoryTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageButton imgGoNavi;

  @NonNull
  public final TextView tvName;

  public ItemSearchHistoryTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGo,
      @NonNull ImageButton imgGoNavi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.imgGoNavi = imgGoNavi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item itself; addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.img_go_navi;
      // The found view is assigned as an ImageButton, so a different view class under img_go_navi
      // throws ClassCastException here.
      ImageButton imgGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (imgGoNavi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four references are non-null at this point, matching the @NonNull fields.
      return new ItemSearchHistoryTipBinding((ConstraintLayout) rootView, imgGo, imgGoNavi, tvName);
    }
    // Turns the id of the failed lookup into its full resource name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
