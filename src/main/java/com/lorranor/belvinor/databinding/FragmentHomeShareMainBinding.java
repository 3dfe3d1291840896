/*
 * Gives typed, final references to the views of the fragment_home_share_main layout, whose root is
 * a ConstraintLayout. Inflating creates the tree, and bind then resolves each required id under
 * its root. It throws on the first absent view and otherwise builds the binding through the
 * constructor.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentHomeShareMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyFeedback;

  @NonNull
  public final ImageView imgTitleTwoPhoto;

  @NonNull
  public final LinearLayout layoutAddBusiness;

  @NonNull
  public final LinearLayout layoutAddCamera;

  @NonNull
  public final LinearLayout layoutAddExplore;

  @NonNull
  public final LinearLayout layoutAddGasChargingStation;

  @NonNull
  public final LinearLayout layoutAddTrack;

  @NonNull
  public final TextView txtTitleOne1;

  @NonNull
  public final TextView txtTitleOne2;

  @NonNull
  public final TextView txtTitleOne3;

  @NonNull
  public final TextView txtTitleTwo;

  /**
   * Only stores references; bind supplies the views in this parameter order. The three txtTitleOne
   * fields and txtTitleTwo share one type, so a swapped argument would compile.
   */
  public FragmentHomeShareMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMyFeedback, @NonNull ImageView imgTitleTwoPhoto,
      @NonNull LinearLayout layoutAddBusiness, @NonNull LinearLayout layoutAddCamera,
      @NonNull LinearLayout layoutAddExplore, @NonNull LinearLayout layoutAddGasChargingStation,
      @NonNull LinearLayout layoutAddTrack, @NonNull TextView txtTitleOne1,
      @NonNull TextView txtTitleOne2, @NonNull TextView txtTitleOne3,
      @NonNull TextView txtTitleTwo) {
    this.rootView = rootView;
    this.btnMyFeedback = btnMyFeedback;
    this.imgTitleTwoPhoto = imgTitleTwoPhoto;
    this.layoutAddBusiness = layoutAddBusiness;
    this.layoutAddCamera = layoutAddCamera;
    this.layoutAddExplore = layoutAddExplore;
    this.layoutAddGasChargingStation = layoutAddGasChargingStation;
    this.layoutAddTrack = layoutAddTrack;
    this.txtTitleOne1 = txtTitleOne1;
    this.txtTitleOne2 = txtTitleOne2;
    this.txtTitleOne3 = txtTitleOne3;
    this.txtTitleTwo = txtTitleTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams and the adding happens next; a null parent with
    // attachToParent set throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_share_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so on a missing view the root is already in parent when the
    // exception leaves.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShareMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The only way past this block is a break, and id then names the lookup that failed.
    missingId: {
      id = R.id.btn_my_feedback;
      Button btnMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFeedback == null) {
        break missingId;
      }

      id = R.id.img_title_two_photo;
      ImageView imgTitleTwoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleTwoPhoto == null) {
        break missingId;
      }

      id = R.id.layout_add_business;
      LinearLayout layoutAddBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddBusiness == null) {
        break missingId;
      }

      id = R.id.layout_add_camera;
      LinearLayout layoutAddCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCamera == null) {
        break missingId;
      }

      id = R.id.layout_add_explore;
      LinearLayout layoutAddExplore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddExplore == null) {
        break missingId;
      }

      id = R.id.layout_add_gas_charging_station;
      LinearLayout layoutAddGasChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddGasChargingStation == null) {
        break missingId;
      }

      id = R.id.layout_add_track;
      LinearLayout layoutAddTrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTrack == null) {
        break missingId;
      }

      // layout_bottom_content is the same R.id value the home layout uses for a
      // FragmentContainerView; here it must be a LinearLayout or the assignment throws
      // ClassCastException. Like txt_title_share below, it is checked for presence but not passed
      // to the constructor.
      id = R.id.layout_bottom_content;
      LinearLayout layoutBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.txt_title_one_1;
      TextView txtTitleOne1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOne1 == null) {
        break missingId;
      }

      id = R.id.txt_title_one_2;
      TextView txtTitleOne2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOne2 == null) {
        break missingId;
      }

      id = R.id.txt_title_one_3;
      TextView txtTitleOne3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOne3 == null) {
        break missingId;
      }

      // Its absence alone makes bind throw, even though no field holds txt_title_share.
      id = R.id.txt_title_share;
      TextView txtTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShare == null) {
        break missingId;
      }

      id = R.id.txt_title_two;
      TextView txtTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTwo == null) {
        break missingId;
      }

      // Arguments follow constructor order; if any lookup above broke out, this line is skipped
      // and the exception path runs instead.
      return new FragmentHomeShareMainBinding((ConstraintLayout) rootView, btnMyFeedback,
          imgTitleTwoPhoto, layoutAddBusiness, layoutAddCamera, layoutAddExplore,
          layoutAddGasChargingStation, layoutAddTrack, txtTitleOne1, txtTitleOne2, txtTitleOne3,
          txtTitleTwo);
    }
    // The numeric id becomes a name such as com.lorranor.belvinor:id/btn_my_feedback, which is the
    // first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
