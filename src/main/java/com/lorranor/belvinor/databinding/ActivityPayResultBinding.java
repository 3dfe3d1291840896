/*
 * Binds the activity_pay_result layout to typed references for its order-detail button, result
 * image and result text. Both inflate overloads end in bind, which checks each required id in turn
 * and only then calls the constructor; getRoot returns the top view for setContentView or a
 * parent.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrderDetail;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView txtResult;

  public ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOrderDetail, @NonNull ImageView imgResult, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.btnOrderDetail = btnOrderDetail;
    this.imgResult = imgResult;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params from it; attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the first null breaks out with id naming that view;
    // a layout lacking img_result stops at the second check and reports img_result.
    missingId: {
      id = R.id.btn_order_detail;
      Button btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetail == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout as the layout's top element, otherwise a
      // ClassCastException follows.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, btnOrderDetail, imgResult,
          txtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
