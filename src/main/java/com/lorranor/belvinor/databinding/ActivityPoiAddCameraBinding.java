/*
 * Binds the activity_poi_add_camera layout to typed references: an app bar with toolbar and title,
 * a remark input, a camera-type label, a RecyclerView (recycler_camera_tab), an add-image button,
 * a submit button and a map fragment container under a CoordinatorLayout root. Control runs from
 * inflate to bind to the constructor, with bind validating eleven ids in sequence and keeping nine
 * of the found views.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

public final class ActivityPoiAddCameraBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final FragmentContainerView fragmentMapSelectionFullScreen;

  @NonNull
  public final ImageButton imgBtnAddImg;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCameraTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleCameraType;

  @NonNull
  public final TextView txtToolbarTitle;

  public ActivityPoiAddCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Button btnSubmit, @NonNull EditText edtRemark,
      @NonNull FragmentContainerView fragmentMapSelectionFullScreen,
      @NonNull ImageButton imgBtnAddImg, @NonNull RecyclerView recyclerCameraTab,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitleCameraType,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnSubmit = btnSubmit;
    this.edtRemark = edtRemark;
    this.fragmentMapSelectionFullScreen = fragmentMapSelectionFullScreen;
    this.imgBtnAddImg = imgBtnAddImg;
    this.recyclerCameraTab = recyclerCameraTab;
    this.toolbar = toolbar;
    this.txtTitleCameraType = txtTitleCameraType;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so that attaching is done once, below, by addView;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_poi_add_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiAddCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check writes id before searching, so the break carries the first missing id out; a
    // layout lacking recycler_camera_tab passes five checks, fails on the sixth and reports
    // recycler_camera_tab.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.fragment_map_selection_full_screen;
      FragmentContainerView fragmentMapSelectionFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSelectionFullScreen == null) {
        break missingId;
      }

      id = R.id.img_btn_add_img;
      ImageButton imgBtnAddImg = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAddImg == null) {
        break missingId;
      }

      id = R.id.recycler_camera_tab;
      RecyclerView recyclerCameraTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCameraTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_layout and txt_vip_time must exist for binding to succeed, though neither is
      // stored or passed on.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_title_camera_type;
      TextView txtTitleCameraType = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCameraType == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_vip_time;
      TextView txtVipTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTime == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; the cast runs only after every lookup succeeded.
      return new ActivityPoiAddCameraBinding((CoordinatorLayout) rootView, appbarlayout, btnSubmit,
          edtRemark, fragmentMapSelectionFullScreen, imgBtnAddImg, recyclerCameraTab, toolbar,
          txtTitleCameraType, txtToolbarTitle);
    }
    // Builds the message from the resource name so the failure names the view, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
