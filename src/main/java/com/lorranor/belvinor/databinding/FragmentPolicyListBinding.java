/*
 * Holds typed references into one inflated layout: an EditText, two ImageViews, a LinearLayout, a
 * RecyclerView and a TextView under a LinearLayout root. inflate creates the tree from
 * R.layout.fragment_policy_list and passes it to bind. bind finds six child IDs in a fixed order,
 * then builds the holder or throws naming the first one missing. The fields are final, so a holder
 * always refers to the same views.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentPolicyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchCityEditText;

  @NonNull
  public final ImageView clearSearchImage;

  @NonNull
  public final ImageView locationCityImage;

  @NonNull
  public final LinearLayout locationCityLayout;

  @NonNull
  public final RecyclerView policyCityRecycler;

  @NonNull
  public final TextView locationCityText;

  /**
   * Takes the views positionally without checks. The two ImageViews share a type, so passing them
   * in swapped order compiles but binds each field to the wrong image.
   */
  public FragmentPolicyListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchCityEditText, @NonNull ImageView clearSearchImage,
      @NonNull ImageView locationCityImage, @NonNull LinearLayout locationCityLayout,
      @NonNull RecyclerView policyCityRecycler, @NonNull TextView locationCityText) {
    this.rootView = rootView;
    this.searchCityEditText = searchCityEditText;
    this.clearSearchImage = clearSearchImage;
    this.locationCityImage = locationCityImage;
    this.locationCityLayout = locationCityLayout;
    this.policyCityRecycler = policyCityRecycler;
    this.locationCityText = locationCityText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent can supply layout parameters while attaching stays with the
    // addView below. This keeps the view from being added twice.
    View root = inflater.inflate(R.layout.fragment_policy_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a partial holder. The root must be a LinearLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static FragmentPolicyListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Every break leaves id at the ID that failed. Example: if img_location_city is missing, the
    // first two lookups succeed, id stays at img_location_city, and the last three IDs are never
    // searched.
    missingId: {
      id = R.id.edit_search_city;
      EditText searchCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEditText == null) {
        break missingId;
      }

      id = R.id.img_clear_search;
      ImageView clearSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImage == null) {
        break missingId;
      }

      id = R.id.img_location_city;
      ImageView locationCityImage = ViewBindings.findChildViewById(rootView, id);
      if (locationCityImage == null) {
        break missingId;
      }

      id = R.id.layout_location_city;
      LinearLayout locationCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationCityLayout == null) {
        break missingId;
      }

      id = R.id.recycler_policy_city;
      RecyclerView policyCityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (policyCityRecycler == null) {
        break missingId;
      }

      id = R.id.txt_location_city;
      TextView locationCityText = ViewBindings.findChildViewById(rootView, id);
      if (locationCityText == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views. The argument order must match
      // the constructor's parameter list.
      return new FragmentPolicyListBinding((LinearLayout) rootView, searchCityEditText,
          clearSearchImage, locationCityImage, locationCityLayout, policyCityRecycler,
          locationCityText);
    }
    // Reached only through a break, so id is the missing view's ID; getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
