/*
 * Inflates the activity_assess_detail layout and checks that ten required views exist under its
 * root, keeping only the root LinearLayout in the binding. Both inflate overloads funnel into
 * bind, which walks the ids one by one and stops at the first lookup that returns null. On success
 * the root is wrapped; on failure the method throws with the missing id's resource name.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityAssessDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityAssessDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while still returning
    // the layout's own root; attaching afterwards with addView keeps bind working on that root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.activity_assess_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view's id; for
    // example, if iv_motor_pic is found but iv_motor_status is not, the message names
    // iv_motor_status and the later ids are never checked.
    missingId: {
      id = R.id.iv_motor_pic;
      ImageView ivMotorPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMotorPic == null) {
        break missingId;
      }

      id = R.id.iv_motor_status;
      ImageView ivMotorStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMotorStatus == null) {
        break missingId;
      }

      id = R.id.iv_time_status;
      ImageView ivTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeStatus == null) {
        break missingId;
      }

      id = R.id.layout_pass_in;
      RelativeLayout layoutPassIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassIn == null) {
        break missingId;
      }

      id = R.id.lv_assess_record;
      RecyclerView lvAssessRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvAssessRecord == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_motor_des;
      TextView tvMotorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorDes == null) {
        break missingId;
      }

      id = R.id.tv_motor_name;
      TextView tvMotorName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorName == null) {
        break missingId;
      }

      id = R.id.tv_motor_status;
      TextView tvMotorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorStatus == null) {
        break missingId;
      }

      id = R.id.tv_motor_time;
      TextView tvMotorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorTime == null) {
        break missingId;
      }

      // The looked-up views serve only as presence checks, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAssessDetailBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
