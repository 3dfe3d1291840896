/*
 * Inflates or binds the policy_city_list_fragment layout. It requires a ClearEditText, a
 * RecyclerView and a TextView under the root, and keeps only the root LinearLayout in the binding.
 * A missing view raises NullPointerException naming the first missing id in lookup order.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.widget.ClearEditText;

public final class PolicyCityListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PolicyCityListFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyCityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyCityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams during inflation. Attaching happens manually below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.policy_city_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyCityListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in order (edit_keyword, recycler_city, txt_ad_day), and the first miss
    // decides which id is reported.
    missingId: {
      id = R.id.edit_keyword;
      // A view with this id of a type other than ClearEditText throws ClassCastException on
      // assignment.
      ClearEditText editKeyword = ViewBindings.findChildViewById(rootView, id);
      if (editKeyword == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      // The RecyclerView's adapter and layout manager are not touched here.
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.txt_ad_day;
      TextView txtAdDay = ViewBindings.findChildViewById(rootView, id);
      if (txtAdDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PolicyCityListFragmentBinding((LinearLayout) rootView);
    }
    // Reached only after a break. The resource name comes from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
