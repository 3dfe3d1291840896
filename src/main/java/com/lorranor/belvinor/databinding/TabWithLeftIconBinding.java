/*
 * Inflates or wraps the tab_with_left_icon layout and, unlike a root-only binding, keeps
 * references to its tab_icon ImageView and tab_title TextView. Both inflate overloads end in bind,
 * which finds the two views, casts the root to LinearLayout and passes all three to the
 * constructor. Callers can then use tabIcon and tabTitle directly instead of searching the tree
 * again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class TabWithLeftIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set once in the constructor from the tab_icon lookup in bind, and never null when built
   * through bind.
   */
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  /**
   * The constructor takes the views as given and does not check them. Only bind verifies that they
   * exist.
   */
  public TabWithLeftIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithLeftIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithLeftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The separate addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_with_left_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithLeftIconBinding bind(@NonNull View rootView) {
    int id;
    // A missing tab_icon ends the search before tab_title is looked up, so the exception names
    // tab_icon first.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The views found above are the ones stored, so each field refers to a child of the same
      // root that getRoot returns.
      return new TabWithLeftIconBinding((LinearLayout) rootView, tabIcon, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
