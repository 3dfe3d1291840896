/*
 * Binds activity_explore_details, a CoordinatorLayout screen, and exposes 21 of its child views as
 * final fields. These include the app bar, a Banner, a navigation button, two checkable text
 * views, a Flow of tags, and user, weather and text views. inflate builds the tree and always
 * defers to bind. bind looks up 27 ids in a fixed order and throws with the resource name of the
 * first one not found. Six of the checked ids (card_view_map, layout_distance,
 * res_btn_toolbar_right, toolbar_layout, tv_note, txt_error_correction) must exist but are not
 * kept.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;
import com.youth.banner.Banner;

public final class ActivityExploreDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the id appbarlayout, whose spelling differs from this field's name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Banner from the com.youth.banner library, found under the id banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnGoNavi;

  /**
   * A CheckedTextView keeps its own checked state, which callers read and toggle through this
   * reference.
   */
  @NonNull
  public final CheckedTextView checkedFavorite;

  @NonNull
  public final CheckedTextView checkedZan;

  /**
   * A ConstraintLayout Flow helper: it positions the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flowTypeTags;

  /**
   * Filled from the id imgUserPhoto, which uses camel case unlike most ids in this layout.
   */
  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView imgUserVip;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final ConstraintLayout layoutInfoContentConstraint;

  /**
   * Filled from the id layoutWeather.
   */
  @NonNull
  public final LinearLayout layoutWeather;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtWeatherTemperature;

  /**
   * Typed as plain View, so any view class under view_divider_line_address passes the lookup.
   */
  @NonNull
  public final View viewDividerLineAddress;

  /**
   * Like viewDividerLineAddress, typed as plain View, so only the presence of view_line is
   * checked.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes every view as already resolved. The parameter order matches the field order, and bind
   * passes its arguments by position in that order.
   */
  public ActivityExploreDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull Button btnGoNavi,
      @NonNull CheckedTextView checkedFavorite, @NonNull CheckedTextView checkedZan,
      @NonNull Flow flowTypeTags, @NonNull ImageView imgUserPhoto, @NonNull ImageView imgUserVip,
      @NonNull ImageView imgWeatherIcon,
      @NonNull ConstraintLayout layoutInfoContentConstraint, @NonNull LinearLayout layoutWeather,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView txtCreateTime,
      @NonNull TextView txtDistance, @NonNull TextView txtWeatherTemperature,
      @NonNull View viewDividerLineAddress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnGoNavi = btnGoNavi;
    this.checkedFavorite = checkedFavorite;
    this.checkedZan = checkedZan;
    this.flowTypeTags = flowTypeTags;
    this.imgUserPhoto = imgUserPhoto;
    this.imgUserVip = imgUserVip;
    this.imgWeatherIcon = imgWeatherIcon;
    this.layoutInfoContentConstraint = layoutInfoContentConstraint;
    this.layoutWeather = layoutWeather;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.txtCreateTime = txtCreateTime;
    this.txtDistance = txtDistance;
    this.txtWeatherTemperature = txtWeatherTemperature;
    this.viewDividerLineAddress = viewDividerLineAddress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable LayoutParams without attaching it. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explore_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed one. For example, if
    // appbarlayout, banner and btn_go_navi are found but card_view_map is not, the error names
    // card_view_map even though that view is never stored.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_go_navi;
      Button btnGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNavi == null) {
        break missingId;
      }

      id = R.id.card_view_map;
      // Required to exist, but not passed on to the binding.
      CardView cardViewMap = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMap == null) {
        break missingId;
      }

      id = R.id.checked_favorite;
      CheckedTextView checkedFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkedFavorite == null) {
        break missingId;
      }

      id = R.id.checked_zan;
      CheckedTextView checkedZan = ViewBindings.findChildViewById(rootView, id);
      if (checkedZan == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a wrong root type throws ClassCastException only
      // after the first six ids were found. If an earlier id is missing, the missing-view error is
      // thrown first.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.flow_type_tags;
      Flow flowTypeTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTypeTags == null) {
        break missingId;
      }

      id = R.id.imgUserPhoto;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_user_vip;
      ImageView imgUserVip = ViewBindings.findChildViewById(rootView, id);
      if (imgUserVip == null) {
        break missingId;
      }

      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      // Checked for presence only; the binding exposes txtDistance but not this container.
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_info_content_constraint;
      ConstraintLayout layoutInfoContentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoContentConstraint == null) {
        break missingId;
      }

      id = R.id.layoutWeather;
      LinearLayout layoutWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.res_btn_toolbar_right;
      // Must be present as an AppCompatTextView-compatible view, but it is not kept.
      AppCompatTextView resBtnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (resBtnToolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Checked but not stored; toolbar above is the field callers get.
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_note;
      // tv_note and txt_error_correction further down are both required but not exposed.
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_error_correction;
      TextView txtErrorCorrection = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCorrection == null) {
        break missingId;
      }

      id = R.id.txt_weather_temperature;
      TextView txtWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherTemperature == null) {
        break missingId;
      }

      id = R.id.view_divider_line_address;
      // Looked up as plain View, so the check passes for any class under this id.
      View viewDividerLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineAddress == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments go by position in the constructor's order. Swapping two of the same type, such
      // as tvAddress and tvContent, would still compile but bind the wrong views.
      return new ActivityExploreDetailsBinding(layoutRoot, appbarlayout, banner, btnGoNavi,
          checkedFavorite, checkedZan, flowTypeTags, imgUserPhoto, imgUserVip, imgWeatherIcon,
          layoutInfoContentConstraint, layoutWeather, toolbar, tvAddress, tvContent, tvTitle,
          tvUserName, txtCreateTime, txtDistance, txtWeatherTemperature, viewDividerLineAddress,
          viewLine);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
