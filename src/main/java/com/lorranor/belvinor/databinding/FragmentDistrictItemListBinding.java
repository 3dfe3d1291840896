/*
 * Binds a layout whose root view is itself a RecyclerView, so there are no children to look up and
 * the binding holds just that root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

/**
 * 此文件的字段将与布局文件 'fragment_district_item_list.xml' 中的视图进行绑定。
 */
public final class FragmentDistrictItemListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public FragmentDistrictItemListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistrictItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RecyclerView itself, not parent, since attach is false; it is added to
    // parent only when asked.
    View root = inflater.inflate(R.layout.fragment_district_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictItemListBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null argument. Without this check,
    // casting null would succeed and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a RecyclerView.
    return new FragmentDistrictItemListBinding((RecyclerView) rootView);
  }
}
