/*
 * Binds the activity_camera_traffic_regulations layout, whose root must be a LinearLayout. It
 * exposes the txt_laws_content TextView as lawsContentText. bind also requires
 * scrollView_laws_content to be present but keeps no reference to it.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityCameraTrafficRegulationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lawsContentText;

  public ActivityCameraTrafficRegulationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lawsContentText) {
    this.rootView = rootView;
    this.lawsContentText = lawsContentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraTrafficRegulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraTrafficRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching LayoutParams. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_traffic_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraTrafficRegulationsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // The scroll view is checked first, so a layout that lacks both ids reports
      // scrollView_laws_content.
      id = R.id.scrollView_laws_content;
      NestedScrollView scrollViewLawsContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLawsContent == null) {
        break missingId;
      }

      id = R.id.txt_laws_content;
      TextView lawsContentText = ViewBindings.findChildViewById(rootView, id);
      if (lawsContentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any type other than
      // LinearLayout.
      return new ActivityCameraTrafficRegulationsBinding((LinearLayout) rootView, lawsContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
