/*
 * Wraps the offline_province_listview layout, whose root is an ExpandableListView. bind has no
 * child ids to check, so it only guards against null and casts. Both inflate overloads go through
 * it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

public final class OfflineProvinceListviewBinding implements ViewBinding {
  @NonNull
  public final ExpandableListView rootView;

  public OfflineProvinceListviewBinding(@NonNull ExpandableListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineProvinceListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineProvinceListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the separate addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.offline_province_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineProvinceListviewBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException whose message is rootView. Any other view that is
    // not an ExpandableListView fails at the cast on the next statement instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfflineProvinceListviewBinding((ExpandableListView) rootView);
  }
}
