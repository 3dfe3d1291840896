/*
 * Wraps the item_report_detail_docs_config layout, a LinearLayout root holding two text views,
 * txt_item_map_key_name and txt_item_map_value. bind requires both ids to exist but stores only
 * the root, so the instance exposes nothing beyond getRoot.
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

public final class ItemReportDetailDocsConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemReportDetailDocsConfigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailDocsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailDocsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value; parent only supplies
    // layout params unless attachToParent asks for addView, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_report_detail_docs_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailDocsConfigBinding bind(@NonNull View rootView) {
    int id;
    // If the key view is missing, the value view is never looked up, and the message names
    // txt_item_map_key_name.
    missingId: {
      id = R.id.txt_item_map_key_name;
      TextView txtItemMapKeyName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMapKeyName == null) {
        break missingId;
      }

      id = R.id.txt_item_map_value;
      TextView txtItemMapValue = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMapValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemReportDetailDocsConfigBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
