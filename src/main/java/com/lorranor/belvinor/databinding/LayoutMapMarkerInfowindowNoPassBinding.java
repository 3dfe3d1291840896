/*
 * Wraps an inflated LinearLayout after checking that it contains the text views txt_snippet and
 * txt_title. Inflating goes through bind, which tests the two ids in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutMapMarkerInfowindowNoPassBinding implements ViewBinding {
  /**
   * The only field; the two text views are checked in bind but are not stored.
   */
  @NonNull
  public final LinearLayout rootView;

  public LayoutMapMarkerInfowindowNoPassBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkerInfowindowNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerInfowindowNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout parameters but does not attach, so attachToParent alone
    // decides whether the root is added to parent.
    View root = inflater.inflate(R.layout.layout_map_marker_infowindow_no_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerInfowindowNoPassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.txt_snippet;
      TextView txtSnippet = ViewBindings.findChildViewById(rootView, id);
      if (txtSnippet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after both ids are found; the cast needs the root to be a LinearLayout.
      return new LayoutMapMarkerInfowindowNoPassBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
