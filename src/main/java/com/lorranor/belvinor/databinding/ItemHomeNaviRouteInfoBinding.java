/*
 * Gives callers typed access to the four text views of item_home_navi_route_info: route label,
 * length, time and toll cost. Both inflate overloads lead to bind, which checks the four ids in
 * sequence. It either returns a binding rooted at the ConstraintLayout or throws a
 * NullPointerException naming the first absent id. The field names drop the txt_ prefix of the
 * layout ids they are filled from.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemHomeNaviRouteInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView routeLabel;

  @NonNull
  public final TextView routeLength;

  @NonNull
  public final TextView routeTime;

  @NonNull
  public final TextView tollCost;

  /**
   * Argument order matches bind: label, length, time, toll cost. Swapping two TextView arguments
   * would compile but bind the wrong views.
   */
  public ItemHomeNaviRouteInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TextView routeLabel, @NonNull TextView routeLength, @NonNull TextView routeTime,
      @NonNull TextView tollCost) {
    this.root = root;
    this.routeLabel = routeLabel;
    this.routeLength = routeLength;
    this.routeTime = routeTime;
    this.tollCost = tollCost;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeNaviRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNaviRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params resolve against the container without adding
    // the view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_navi_route_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNaviRouteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only txt_toll_cost is missing, the first three lookups pass, id ends as
    // R.id.txt_toll_cost, and the thrown message carries its resource name.
    missingId: {
      id = R.id.txt_route_label;
      TextView txtRouteLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteLabel == null) {
        break missingId;
      }

      id = R.id.txt_route_length;
      TextView txtRouteLength = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteLength == null) {
        break missingId;
      }

      id = R.id.txt_route_time;
      TextView txtRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteTime == null) {
        break missingId;
      }

      id = R.id.txt_toll_cost;
      TextView txtTollCost = ViewBindings.findChildViewById(rootView, id);
      if (txtTollCost == null) {
        break missingId;
      }

      return new ItemHomeNaviRouteInfoBinding((ConstraintLayout) rootView, txtRouteLabel,
          txtRouteLength, txtRouteTime, txtTollCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
