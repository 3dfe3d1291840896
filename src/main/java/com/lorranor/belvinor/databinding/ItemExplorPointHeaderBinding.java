/*
 * Binds the item_explor_point_header layout. Its only required child is the point-size text view;
 * bind throws if it is absent and otherwise wraps the LinearLayout root, the only view exposed.
 * Both inflate overloads end in bind.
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

public final class ItemExplorPointHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemExplorPointHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the following step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_explor_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorPointHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // There is a single lookup, so whenever the throw below is reached, id is R.id.txt_point_size.
    missingId: {
      id = R.id.txt_point_size;
      TextView txtPointSize = ViewBindings.findChildViewById(rootView, id);
      if (txtPointSize == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type fails this cast.
      return new ItemExplorPointHeaderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
