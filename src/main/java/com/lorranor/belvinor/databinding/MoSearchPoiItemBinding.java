/*
 * Inflates mo_search_poi_item and verifies that six required views exist beneath its LinearLayout
 * root, keeping only the root. bind checks the ids in a fixed order, casting the root partway
 * through, and throws with the resource name of the first id it cannot find.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class MoSearchPoiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MoSearchPoiItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoSearchPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoSearchPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the item's own root; addView attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mo_search_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoSearchPoiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup id is reassigned, so on a break it holds the id that was not found; for
    // example, a missing lyt_address stops the walk before the three text views are checked.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_navi;
      LinearLayout layoutNavi = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavi == null) {
        break missingId;
      }

      id = R.id.lyt_address;
      LinearLayout lytAddress = ViewBindings.findChildViewById(rootView, id);
      if (lytAddress == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a missing icon or layout is reported by
      // id first; with all three present, a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.mo_search_address_route;
      TextView moSearchAddressRoute = ViewBindings.findChildViewById(rootView, id);
      if (moSearchAddressRoute == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MoSearchPoiItemBinding(rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
