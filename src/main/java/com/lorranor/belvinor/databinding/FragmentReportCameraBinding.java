/*
 * Wraps fragment_report_camera and exposes its submit button, two edit fields, image RecyclerView
 * and a text view as fields beside the root LinearLayout. Either inflate overload creates the tree
 * and passes it to bind. bind resolves five child ids in order and hands the children to the
 * constructor, so a returned binding has every field filled from the layout. A missing id ends
 * binding with a NullPointerException that names the first one absent.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentReportCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: submitButton comes from btn_submit, reportDetailEdit
   * from edit_report_detail, reportPositionEdit from edit_report_position, imageRecycler from
   * recycler_img and selectTabText from txt_select_tab.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText reportDetailEdit;

  @NonNull
  public final EditText reportPositionEdit;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView selectTabText;

  /**
   * The references are stored without checks; bind is what ensures each one came from a successful
   * lookup.
   */
  public FragmentReportCameraBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull EditText reportDetailEdit,
      @NonNull EditText reportPositionEdit, @NonNull RecyclerView imageRecycler,
      @NonNull TextView selectTabText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.reportDetailEdit = reportDetailEdit;
    this.reportPositionEdit = reportPositionEdit;
    this.imageRecycler = imageRecycler;
    this.selectTabText = selectTabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attachment is left to the addView
    // below, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: with btn_submit, edit_report_detail and edit_report_position present but
    // recycler_img absent, the fourth check breaks out and the message names recycler_img.
    missingId: {
      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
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

      id = R.id.recycler_img;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.txt_select_tab;
      TextView selectTabText = ViewBindings.findChildViewById(rootView, id);
      if (selectTabText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here rather
      // than the missing-view exception.
      return new FragmentReportCameraBinding((LinearLayout) rootView, submitButton,
          reportDetailEdit, reportPositionEdit, imageRecycler, selectTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
