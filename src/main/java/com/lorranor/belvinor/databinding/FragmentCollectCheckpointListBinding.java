/*
 * Binds a checkpoint-list layout whose root is a FrameLayout. The layout holds a RecyclerView and
 * a SmartRefreshLayout. inflate creates the tree and bind finds both children by ID before the
 * constructor stores them. If either is absent, the exception names the first one missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 此文件的字段将与布局文件 'fragment_collect_checkpoint_list.xml' 中的视图进行绑定。
 */
public final class FragmentCollectCheckpointListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView checkpointList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the root and both children without checks; bind is the path that confirms they exist.
   */
  public FragmentCollectCheckpointListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView checkpointList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.checkpointList = checkpointList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectCheckpointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectCheckpointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. Adding it to
    // parent afterwards gives the same result as attaching, but only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_collect_checkpoint_list, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectCheckpointListBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时抛出 NullPointerException。
    int id;
    // The list is checked before the refresh layout. If both are missing, the list's ID is the one
    // reported.
    missingId: {
      id = R.id.recycler_collect_check_point;
      RecyclerView checkpointList = ViewBindings.findChildViewById(rootView, id);
      if (checkpointList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCollectCheckpointListBinding((FrameLayout) rootView, checkpointList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
