/*
 * Binds the motu cruise layout, whose ConstraintLayout root holds a close ImageButton, a speed
 * TextView and a FragmentContainerView. inflate hands the inflated view to bind, which checks all
 * three ids in order and keeps the button and the text view as fields.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityMotuCruiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnClose and tvSpeed are filled by bind from the same lookups that check them, so both are
   * non-null on any binding that bind built.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvSpeed;

  public ActivityMotuCruiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotuCruiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotuCruiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_motu_cruise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotuCruiseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; id keeps the last one tried.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The fragment container must be present for bind to succeed, but the binding does not store
      // it.
      id = R.id.fragment_cruise_belviNor;
      FragmentContainerView fragmentCruiseBelviNor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCruiseBelviNor == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityMotuCruiseBinding((ConstraintLayout) rootView, btnClose, tvSpeed);
    }
    // Reached only after a break, with id holding the first id whose lookup returned null; for
    // example R.id.tv_speed when the button and container exist but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
