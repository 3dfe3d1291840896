/*
 * Inflates fragment_map_navi_route_info and checks for twenty-one required views: three buttons,
 * three ConstraintLayout containers, and five families of text fields numbered 1 to 3. Only the
 * LinearLayout root is kept. bind looks the ids up in a fixed sequence, grouped by field family
 * rather than by number, and throws on the first one missing, naming it through its resource name.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentMapNaviRouteInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentMapNaviRouteInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapNaviRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapNaviRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it; the optional addView below does the attaching, so bind still receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_map_navi_route_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapNaviRouteInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching so that, after any break, id names the view that
    // was absent; every later step is skipped.
    missingId: {
      id = R.id.btn_default_navi;
      Button btnDefaultNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultNavi == null) {
        break missingId;
      }

      id = R.id.btn_go_navi;
      Button btnGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNavi == null) {
        break missingId;
      }

      id = R.id.btn_motu_navi;
      Button btnMotuNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnMotuNavi == null) {
        break missingId;
      }

      // The three route containers must all be ConstraintLayout instances; a view of another type
      // with one of these ids makes the generic lookup's implicit cast throw ClassCastException.
      id = R.id.layout_route_info1;
      ConstraintLayout layoutRouteInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteInfo1 == null) {
        break missingId;
      }

      id = R.id.layout_route_info2;
      ConstraintLayout layoutRouteInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteInfo2 == null) {
        break missingId;
      }

      id = R.id.layout_route_info3;
      ConstraintLayout layoutRouteInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteInfo3 == null) {
        break missingId;
      }

      // The numbered fields are checked family by family, so all three label views come before any
      // length view; if only txt_time3 were missing, every labels, length and lightCount view
      // would pass first and the tollCost views would never be looked up.
      id = R.id.txt_labels1;
      TextView txtLabels1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabels1 == null) {
        break missingId;
      }

      id = R.id.txt_labels2;
      TextView txtLabels2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabels2 == null) {
        break missingId;
      }

      id = R.id.txt_labels3;
      TextView txtLabels3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabels3 == null) {
        break missingId;
      }

      id = R.id.txt_length1;
      TextView txtLength1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLength1 == null) {
        break missingId;
      }

      id = R.id.txt_length2;
      TextView txtLength2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLength2 == null) {
        break missingId;
      }

      id = R.id.txt_length3;
      TextView txtLength3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLength3 == null) {
        break missingId;
      }

      id = R.id.txt_lightCount1;
      TextView txtLightCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLightCount1 == null) {
        break missingId;
      }

      id = R.id.txt_lightCount2;
      TextView txtLightCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLightCount2 == null) {
        break missingId;
      }

      id = R.id.txt_lightCount3;
      TextView txtLightCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLightCount3 == null) {
        break missingId;
      }

      id = R.id.txt_time1;
      TextView txtTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime1 == null) {
        break missingId;
      }

      id = R.id.txt_time2;
      TextView txtTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime2 == null) {
        break missingId;
      }

      id = R.id.txt_time3;
      TextView txtTime3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime3 == null) {
        break missingId;
      }

      id = R.id.txt_tollCost1;
      TextView txtTollCost1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTollCost1 == null) {
        break missingId;
      }

      id = R.id.txt_tollCost2;
      TextView txtTollCost2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTollCost2 == null) {
        break missingId;
      }

      id = R.id.txt_tollCost3;
      TextView txtTollCost3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTollCost3 == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded; the views are not kept, and the cast requires the root
      // to be a LinearLayout.
      return new FragmentMapNaviRouteInfoBinding((LinearLayout) rootView);
    }
    // getResourceName gives the package:type/name string of the missing id, which concat appends
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
