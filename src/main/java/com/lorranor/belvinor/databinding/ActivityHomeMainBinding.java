/*
 * Turns the activity_home_main layout into typed view references. inflate builds the tree and
 * hands it to bind. bind checks ten child IDs in order, including two fragment containers, a radio
 * group and five radio buttons. Only the go button, the scene content container, the radio group
 * and the rb_home button are kept as fields. The other six IDs are presence checks: removing any
 * of them from the layout makes bind throw.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityHomeMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton imgBtnGo;

  @NonNull
  public final FragmentContainerView layoutSceneContent;

  @NonNull
  public final RadioGroup navHomeView;

  @NonNull
  public final RadioButton rbHome;

  /**
   * Keeps four of the ten views bind checks, plus the CoordinatorLayout root. The constructor
   * itself performs no checks.
   */
  public ActivityHomeMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton imgBtnGo, @NonNull FragmentContainerView layoutSceneContent,
      @NonNull RadioGroup navHomeView, @NonNull RadioButton rbHome) {
    this.rootView = rootView;
    this.imgBtnGo = imgBtnGo;
    this.layoutSceneContent = layoutSceneContent;
    this.navHomeView = navHomeView;
    this.rbHome = rbHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below does the attaching, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The container ConstraintLayout and the layout_home_content container below are required
      // for bind to succeed, but neither is kept in a field.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_btn_go;
      ImageButton imgBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGo == null) {
        break missingId;
      }

      id = R.id.layout_home_content;
      FragmentContainerView layoutHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeContent == null) {
        break missingId;
      }

      id = R.id.layout_scene_content;
      FragmentContainerView layoutSceneContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneContent == null) {
        break missingId;
      }

      id = R.id.nav_home_view;
      RadioGroup navHomeView = ViewBindings.findChildViewById(rootView, id);
      if (navHomeView == null) {
        break missingId;
      }

      // Of the five radio buttons looked up from here on, only rb_home is stored. rb_explore,
      // rb_me, rb_rule and rb_share must exist but are not kept.
      id = R.id.rb_explore;
      RadioButton rbExplore = ViewBindings.findChildViewById(rootView, id);
      if (rbExplore == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_me;
      RadioButton rbMe = ViewBindings.findChildViewById(rootView, id);
      if (rbMe == null) {
        break missingId;
      }

      id = R.id.rb_rule;
      RadioButton rbRule = ViewBindings.findChildViewById(rootView, id);
      if (rbRule == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RadioButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new ActivityHomeMainBinding((CoordinatorLayout) rootView, imgBtnGo, layoutSceneContent,
          navHomeView, rbHome);
    }
    // The message names the first missing ID in lookup order. For example, if both rb_me and
    // rb_share are absent, it reports rb_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
