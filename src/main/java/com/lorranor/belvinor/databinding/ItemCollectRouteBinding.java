/*
 * Binds item_collect_route, whose one required child, include_route, has its own binding. bind
 * finds that child, passes it to LayoutIncludeItemRouteBaseBinding.bind, and stores the result as
 * includeRoute next to the LinearLayout root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemCollectRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutIncludeItemRouteBaseBinding includeRoute;

  public ItemCollectRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIncludeItemRouteBaseBinding includeRoute) {
    this.rootView = rootView;
    this.includeRoute = includeRoute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root for bind; addView attaches it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_route;
      // The child is found as a plain View and handed whole to the nested binding's bind.
      View includeRoute = ViewBindings.findChildViewById(rootView, id);
      if (includeRoute == null) {
        break missingId;
      }
      // This runs only after the presence check, so a missing include is reported here as
      // include_route rather than by the nested bind.
      LayoutIncludeItemRouteBaseBinding binding_includeRoute = LayoutIncludeItemRouteBaseBinding.bind(includeRoute);

      return new ItemCollectRouteBinding((LinearLayout) rootView, binding_includeRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
