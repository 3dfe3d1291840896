/*
 * Binds an explore-list page whose root is a FrameLayout holding one RecyclerView. inflate creates
 * the tree and hands the root to bind. bind confirms the list exists and passes it to the
 * constructor, which stores it in a public final field. If the list is missing, bind throws with
 * its resource name.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * 此文件的字段将与布局文件 'fragment_explore_point_list_page.xml' 中的视图进行绑定。
 */
public final class FragmentExplorePointListPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView exploreList;

  /**
   * Stores the root and list as given; bind is the path that checks the list exists.
   */
  public FragmentExplorePointListPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView exploreList) {
    this.rootView = rootView;
    this.exploreList = exploreList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorePointListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorePointListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind. Any parent is used only to
    // build its layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_explore_point_list_page, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorePointListPageBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时抛出 NullPointerException。
    int id;
    missingId: {
      // If the list is not found, id still holds this ID for the message built after the block.
      id = R.id.recycler_explore;
      RecyclerView exploreList = ViewBindings.findChildViewById(rootView, id);
      if (exploreList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentExplorePointListPageBinding((FrameLayout) rootView, exploreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
