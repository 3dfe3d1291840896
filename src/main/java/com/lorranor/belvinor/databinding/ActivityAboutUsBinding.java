/*
 * Binds the views of the activity_about_us layout to typed fields. The inflate overloads inflate
 * the layout and hand its root to bind, which looks up each required child by id and returns a
 * binding only when all of them are present. Six views are kept as fields; the others are only
 * checked for presence, so removing any of them from the layout makes bind throw. Each call builds
 * a new binding and nothing is shared between calls.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to CoordinatorLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout layoutAboutWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtToolbarTitle;

  public ActivityAboutUsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout layoutAboutWechat, @NonNull Toolbar toolbar,
      @NonNull TextView tvVersion, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutAboutWechat = layoutAboutWechat;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root rather than
    // the parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the first view found missing.
    int id;
    // Lookups run in a fixed order inside this labeled block; the first null result breaks out
    // with id still set and skips the constructor call.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This lookup and the other image and layout lookups not passed to the constructor are
      // presence checks only; the views just have to exist.
      id = R.id.img_icon_phone;
      ImageView imgIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPhone == null) {
        break missingId;
      }

      id = R.id.img_icon_qq;
      ImageView imgIconQq = ViewBindings.findChildViewById(rootView, id);
      if (imgIconQq == null) {
        break missingId;
      }

      id = R.id.img_icon_wdouyin;
      ImageView imgIconWdouyin = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWdouyin == null) {
        break missingId;
      }

      id = R.id.img_icon_wechat;
      ImageView imgIconWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWechat == null) {
        break missingId;
      }

      id = R.id.img_icon_xiaohongshu;
      ImageView imgIconXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (imgIconXiaohongshu == null) {
        break missingId;
      }

      id = R.id.layout_about_business_cooperation;
      LinearLayout layoutAboutBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.layout_about_douyin;
      LinearLayout layoutAboutDouyin = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutDouyin == null) {
        break missingId;
      }

      id = R.id.layout_about_qq;
      LinearLayout layoutAboutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutQq == null) {
        break missingId;
      }

      id = R.id.layout_about_wechat;
      LinearLayout layoutAboutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutWechat == null) {
        break missingId;
      }

      id = R.id.layout_about_xiaohongshu;
      LinearLayout layoutAboutXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutXiaohongshu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityAboutUsBinding((CoordinatorLayout) rootView, appBar, layoutAboutWechat,
          toolbar, tvVersion, txtToolbarTitle);
    }
    // Example: if img_icon_qq is absent while app_bar and img_icon_phone exist, id equals
    // R.id.img_icon_qq here, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
