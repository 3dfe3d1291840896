/*
 * Binds the layout_adapter_empty_share_track layout, rooted at a ConstraintLayout, to a holder
 * that exposes only that root. Bind first checks that the img_empty image and the txt_empty_msg
 * text child exist.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class LayoutAdapterEmptyShareTrackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutAdapterEmptyShareTrackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterEmptyShareTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterEmptyShareTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, parent only shapes the root's layout parameters. The addView
    // below is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adapter_empty_share_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterEmptyShareTrackBinding bind(@NonNull View rootView) {
    int id;
    // img_empty is checked before txt_empty_msg, so when both are absent the exception names
    // img_empty.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.txt_empty_msg;
      TextView txtEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMsg == null) {
        break missingId;
      }

      return new LayoutAdapterEmptyShareTrackBinding((ConstraintLayout) rootView);
    }
    // Turning the id into its resource name makes the NullPointerException message name the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
