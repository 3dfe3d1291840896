/*
 * Binds item_camera_tabs_type_group, a LinearLayout root holding a RecyclerView and a group-name
 * text. Both inflate overloads lead into bind, which checks recycler_tab_type and then
 * txt_group_name. It throws on the first one missing.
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

public final class ItemCameraTabsTypeGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTabType;

  @NonNull
  public final TextView groupName;

  public ItemCameraTabsTypeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTabType, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.recyclerTabType = recyclerTabType;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraTabsTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraTabsTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, which bind needs; the
    // manual addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_tabs_type_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraTabsTypeGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_tab_type;
      RecyclerView recyclerTabType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabType == null) {
        break missingId;
      }

      // This is checked only after the recycler was found, so a layout missing both views reports
      // recycler_tab_type.
      id = R.id.txt_group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new ItemCameraTabsTypeGroupBinding((LinearLayout) rootView, recyclerTabType,
          groupName);
    }
    // This line is reached only through a break, so id holds the missing view's id;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
