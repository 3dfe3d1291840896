/*
 * Holds typed references to the views of the activity_add_poi_report layout, which sits in a
 * NestedScrollView: a submit button, three text fields for the report detail and position, a
 * camera area, an image list and two selection labels. Both inflate methods end in bind. bind
 * walks a fixed list of child IDs and builds the binding only when all of them are present.
 * Several of those children are checked but not exposed, so callers can only reach the eight views
 * held in fields.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityAddPoiReportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText reportDetailEdit;

  @NonNull
  public final EditText reportPositionEdit;

  @NonNull
  public final EditText reportPositionDetailEdit;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView selectCameraTabsText;

  @NonNull
  public final TextView selectTypeText;

  /**
   * Takes the views in the same order that bind finds them; bind passes only the exposed ones and
   * drops the views it checked merely for presence.
   */
  public ActivityAddPoiReportBinding(@NonNull NestedScrollView rootView,
      @NonNull Button submitButton, @NonNull EditText reportDetailEdit,
      @NonNull EditText reportPositionEdit, @NonNull EditText reportPositionDetailEdit,
      @NonNull LinearLayout cameraLayout, @NonNull RecyclerView imageRecycler,
      @NonNull TextView selectCameraTabsText, @NonNull TextView selectTypeText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.reportDetailEdit = reportDetailEdit;
    this.reportPositionEdit = reportPositionEdit;
    this.reportPositionDetailEdit = reportPositionDetailEdit;
    this.cameraLayout = cameraLayout;
    this.imageRecycler = imageRecycler;
    this.selectCameraTabsText = selectCameraTabsText;
    this.selectTypeText = selectTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPoiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPoiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added to
    // parent after inflation, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_add_poi_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPoiReportBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so only one missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // edit_phone is required for bind to succeed, but the binding does not expose it.
      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_report_detail;
      EditText reportDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailEdit == null) {
        break missingId;
      }

      id = R.id.edit_report_position;
      EditText reportPositionEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportPositionEdit == null) {
        break missingId;
      }

      id = R.id.edit_report_position_detail;
      EditText reportPositionDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportPositionDetailEdit == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      // Like edit_phone, the label layout, location image and two label texts below are checked
      // only for presence and have no fields.
      id = R.id.layout_report_detail_label;
      LinearLayout layoutReportDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportDetailLabel == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are set elsewhere.
      id = R.id.recycler_img;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.report_location_iv;
      ImageView reportLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (reportLocationIv == null) {
        break missingId;
      }

      id = R.id.txt_report_camera_tabs_label;
      TextView txtReportCameraTabsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReportCameraTabsLabel == null) {
        break missingId;
      }

      id = R.id.txt_report_detail_label;
      TextView txtReportDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDetailLabel == null) {
        break missingId;
      }

      id = R.id.txt_select_camera_tabs;
      TextView selectCameraTabsText = ViewBindings.findChildViewById(rootView, id);
      if (selectCameraTabsText == null) {
        break missingId;
      }

      id = R.id.txt_select_type;
      TextView selectTypeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeText == null) {
        break missingId;
      }

      // The root is cast inside the constructor call, so a root that is not a NestedScrollView
      // throws ClassCastException only after every child lookup has passed.
      return new ActivityAddPoiReportBinding((NestedScrollView) rootView, submitButton,
          reportDetailEdit, reportPositionEdit, reportPositionDetailEdit, cameraLayout,
          imageRecycler, selectCameraTabsText, selectTypeText);
    }
    // For example, a layout without txt_select_type leaves id at R.id.txt_select_type, and the
    // exception message names it as package:id/txt_select_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
