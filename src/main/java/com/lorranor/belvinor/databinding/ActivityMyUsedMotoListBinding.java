/*
 * Binds the used-moto list layout: inflate builds it from activity_my_used_moto_list, and bind
 * confirms the RecyclerView is present before it wraps the LinearLayout root. The root is the only
 * view the binding keeps.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityMyUsedMotoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityMyUsedMotoListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUsedMotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUsedMotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that root is always the layout's own top view, which is the
    // view bind casts.
    View root = inflater.inflate(R.layout.activity_my_used_moto_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUsedMotoListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; id keeps the last one tried.
    int id;
    missingId: {
      // With a single required id, a failed lookup always reports recycler_my_used_moto.
      id = R.id.recycler_my_used_moto;
      RecyclerView recyclerMyUsedMoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyUsedMoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyUsedMotoListBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
