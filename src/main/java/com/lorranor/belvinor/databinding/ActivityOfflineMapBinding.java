/*
 * Binds the offline map layout: a ViewPager for content plus two TextViews, one for the download
 * city list and one for the downloaded list. bind requires all three under the LinearLayout root
 * and checks them in the order shown, but the binding keeps only the root.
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
import androidx.viewpager.widget.ViewPager;

import com.lorranor.belvinor.R;

public final class ActivityOfflineMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityOfflineMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_map, parent, false);
    // Needs a non-null parent; the one-argument inflate passes false, so it never gets here with a
    // null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; id keeps the last one tried.
    int id;
    missingId: {
      // The pager is checked first, so if both it and a text view are absent, the error names
      // content_viewpage.
      id = R.id.content_viewpage;
      ViewPager contentViewpage = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpage == null) {
        break missingId;
      }

      id = R.id.download_city_list_text;
      TextView downloadCityListText = ViewBindings.findChildViewById(rootView, id);
      if (downloadCityListText == null) {
        break missingId;
      }

      id = R.id.downloaded_list_text;
      TextView downloadedListText = ViewBindings.findChildViewById(rootView, id);
      if (downloadedListText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOfflineMapBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
