/*
 * Wraps the offline_downloaded_list layout, whose root is a ListView. There are no child ids to
 * check, so the binding is just that list, and getRoot returns it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

public final class OfflineDownloadedListBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  public OfflineDownloadedListBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDownloadedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDownloadedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is a separate step, so it works
    // the same as in the other bindings.
    View root = inflater.inflate(R.layout.offline_downloaded_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDownloadedListBinding bind(@NonNull View rootView) {
    // The only check is for a null root, reported with the text rootView. A non-null view of
    // another type still reaches the ListView cast and fails there.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfflineDownloadedListBinding((ListView) rootView);
  }
}
