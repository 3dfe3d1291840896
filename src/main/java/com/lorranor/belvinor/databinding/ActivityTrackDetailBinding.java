/*
 * Binds the track detail layout, whose root is a CoordinatorLayout, to sixteen typed child views:
 * a height chart, three image buttons, a route info row, a scrolling bottom sheet and ten text
 * views. inflate builds the tree from activity_track_detail and passes it to bind. bind checks
 * twenty child ids in a fixed order and stops at the first absent one. Four of those ids are image
 * views that must exist but get no field. Once bind returns, every field refers to a view inside
 * the same tree as rootView.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lorranor.belvinor.R;

public final class ActivityTrackDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A LineChart from the MPAndroidChart library, found by the id chart_track_height. It is typed
   * as the chart class, so chart methods can be called on it without a cast.
   */
  @NonNull
  public final LineChart chartTrackHeight;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final LinearLayout routeInfoLayout;

  @NonNull
  public final NestedScrollView naviRouteBottomSheet;

  @NonNull
  public final TextView avgSpeedText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView fastSpeedText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final TextView trackHeightDiffText;

  @NonNull
  public final TextView trackHeightMaxText;

  @NonNull
  public final TextView trackHeightMinText;

  @NonNull
  public final TextView trackTimeText;

  /**
   * The constructor stores the views as given and checks nothing. Only bind guarantees that each
   * one came from the same tree and is non-null, so code that calls the constructor directly skips
   * that guarantee.
   */
  public ActivityTrackDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LineChart chartTrackHeight, @NonNull ImageButton backButton,
      @NonNull ImageButton deleteButton, @NonNull ImageButton shareButton,
      @NonNull LinearLayout routeInfoLayout, @NonNull NestedScrollView naviRouteBottomSheet,
      @NonNull TextView avgSpeedText, @NonNull TextView distanceText,
      @NonNull TextView fastSpeedText, @NonNull TextView timeText,
      @NonNull TextView endAddressText, @NonNull TextView startAddressText,
      @NonNull TextView trackHeightDiffText, @NonNull TextView trackHeightMaxText,
      @NonNull TextView trackHeightMinText, @NonNull TextView trackTimeText) {
    this.rootView = rootView;
    this.chartTrackHeight = chartTrackHeight;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.routeInfoLayout = routeInfoLayout;
    this.naviRouteBottomSheet = naviRouteBottomSheet;
    this.avgSpeedText = avgSpeedText;
    this.distanceText = distanceText;
    this.fastSpeedText = fastSpeedText;
    this.timeText = timeText;
    this.endAddressText = endAddressText;
    this.startAddressText = startAddressText;
    this.trackHeightDiffText = trackHeightDiffText;
    this.trackHeightMaxText = trackHeightMaxText;
    this.trackHeightMinText = trackHeightMinText;
    this.trackTimeText = trackTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. The tree is attached solely
    // through addView when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_track_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never returns null. It either returns a binding with all sixteen child fields set or
   * throws, so callers need no null checks on the fields.
   */
  @NonNull
  public static ActivityTrackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. For example, if both img_btn_back
      // and txt_track_time are absent, the first break happens at img_btn_back, so the exception
      // names that id and txt_track_time is never looked up.
      id = R.id.chart_track_height;
      LineChart chartTrackHeight = ViewBindings.findChildViewById(rootView, id);
      if (chartTrackHeight == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_btn_delete;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.img_btn_share;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // img_end, img_handle, img_start and img_track_detail_flag must be present, but they are
      // kept only in locals. Removing any of them from the layout makes bind throw, even though no
      // field depends on them.
      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_handle;
      ImageView imgHandle = ViewBindings.findChildViewById(rootView, id);
      if (imgHandle == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.img_track_detail_flag;
      ImageView imgTrackDetailFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackDetailFlag == null) {
        break missingId;
      }

      id = R.id.layout_route_info;
      LinearLayout routeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeInfoLayout == null) {
        break missingId;
      }

      id = R.id.navi_route_bottom_sheet;
      NestedScrollView naviRouteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (naviRouteBottomSheet == null) {
        break missingId;
      }

      id = R.id.ride_avspeed;
      TextView avgSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedText == null) {
        break missingId;
      }

      id = R.id.ride_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.ride_fastspeed;
      TextView fastSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeedText == null) {
        break missingId;
      }

      id = R.id.ride_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txt_end_address;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.txt_start_address;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.txt_track_height_diff;
      TextView trackHeightDiffText = ViewBindings.findChildViewById(rootView, id);
      if (trackHeightDiffText == null) {
        break missingId;
      }

      id = R.id.txt_track_height_max;
      TextView trackHeightMaxText = ViewBindings.findChildViewById(rootView, id);
      if (trackHeightMaxText == null) {
        break missingId;
      }

      id = R.id.txt_track_height_min;
      TextView trackHeightMinText = ViewBindings.findChildViewById(rootView, id);
      if (trackHeightMinText == null) {
        break missingId;
      }

      id = R.id.txt_track_time;
      TextView trackTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trackTimeText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Ten of them are TextViews, so
      // swapping two of them would still compile and would quietly bind the wrong view to a field.
      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityTrackDetailBinding((CoordinatorLayout) rootView, chartTrackHeight,
          backButton, deleteButton, shareButton, routeInfoLayout, naviRouteBottomSheet,
          avgSpeedText, distanceText, fastSpeedText, timeText, endAddressText, startAddressText,
          trackHeightDiffText, trackHeightMaxText, trackHeightMinText, trackTimeText);
    }
    // id still holds the lookup that failed. getResourceName resolves it to its full resource
    // name, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
