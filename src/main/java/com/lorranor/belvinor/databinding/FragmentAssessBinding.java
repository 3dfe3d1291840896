/*
 * Binds a layout whose root is a LinearLayout. inflate creates the view tree, and bind checks that
 * a RecyclerView with the assess-list ID sits below the root before wrapping it. Only the root is
 * stored in a field.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * 此文件的字段将与布局文件 'fragment_assess.xml' 中的视图进行绑定。
 */
public final class FragmentAssessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentAssessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root. It is
    // added to parent only when asked, and a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时抛出 NullPointerException。
    int id;
    missingId: {
      // The list is required: if it is not found, id keeps this value and the code below reports
      // its resource name.
      id = R.id.rv_assess;
      RecyclerView rvAssess = ViewBindings.findChildViewById(rootView, id);
      if (rvAssess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAssessBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
