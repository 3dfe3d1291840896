/*
 * Binds the activity_poi_add_business layout: a CoordinatorLayout root with an app bar, toolbar,
 * three text inputs, an add-image button, a submit button and a map fragment container. inflate
 * creates the tree, bind resolves eleven ids in a fixed order and passes nine of the views to the
 * constructor, and getRoot returns the coordinator. Lookups that are checked but not kept still
 * make binding fail when absent, so the XML must keep them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

public final class ActivityPoiAddBusinessBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editBusinessName;

  @NonNull
  public final EditText editBusinessPhone;

  @NonNull
  public final EditText editRemark;

  /**
   * A FragmentContainerView reference: the binding exposes the container view, not any fragment
   * placed inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentMapSelectionFullScreen;

  @NonNull
  public final ImageButton imgBtnAddImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  public ActivityPoiAddBusinessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Button btnSubmit,
      @NonNull EditText editBusinessName, @NonNull EditText editBusinessPhone,
      @NonNull EditText editRemark, @NonNull FragmentContainerView fragmentMapSelectionFullScreen,
      @NonNull ImageButton imgBtnAddImg, @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnSubmit = btnSubmit;
    this.editBusinessName = editBusinessName;
    this.editBusinessPhone = editBusinessPhone;
    this.editRemark = editRemark;
    this.fragmentMapSelectionFullScreen = fragmentMapSelectionFullScreen;
    this.imgBtnAddImg = imgBtnAddImg;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiAddBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiAddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params from the parent; attaching is
    // left to addView below, so callers passing attachToParent true must supply a parent.
    View root = inflater.inflate(R.layout.activity_poi_add_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiAddBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit: break leaves id holding the id
    // just searched, so with edit_business_phone absent the code passes the first three checks and
    // the message names edit_business_phone.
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

      id = R.id.edit_business_name;
      EditText editBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessName == null) {
        break missingId;
      }

      id = R.id.edit_business_phone;
      EditText editBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessPhone == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_layout and, further on, txt_vip_time are looked up only to be required; neither
      // reaches the constructor, yet a layout missing either cannot be bound.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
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

      // Reached only when all eleven lookups succeeded; the cast needs a CoordinatorLayout root.
      return new ActivityPoiAddBusinessBinding((CoordinatorLayout) rootView, appbarlayout, btnSubmit,
          editBusinessName, editBusinessPhone, editRemark, fragmentMapSelectionFullScreen,
          imgBtnAddImg, toolbar, txtToolbarTitle);
    }
    // getResourceName yields a package-qualified name, so the NullPointerException message says
    // which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
