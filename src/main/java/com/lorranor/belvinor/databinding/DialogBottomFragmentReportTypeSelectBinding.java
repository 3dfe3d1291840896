/*
 * Binds the report type selection layout: a LinearLayout root with a cancel Button and four
 * TextViews for the report types. inflate builds the view tree and hands the root to bind, which
 * resolves each child by ID in a fixed order and throws naming the first one not found. The
 * resulting instance holds the views in final fields that are assigned only by the constructor.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogBottomFragmentReportTypeSelectBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one, or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cameraTypeText;

  @NonNull
  public final TextView gasTypeText;

  @NonNull
  public final TextView gasNoTypeText;

  @NonNull
  public final TextView trafficTypeText;

  public DialogBottomFragmentReportTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView cameraTypeText,
      @NonNull TextView gasTypeText, @NonNull TextView gasNoTypeText,
      @NonNull TextView trafficTypeText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cameraTypeText = cameraTypeText;
    this.gasTypeText = gasTypeText;
    this.gasNoTypeText = gasNoTypeText;
    this.trafficTypeText = trafficTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFragmentReportTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFragmentReportTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply LayoutParams without adding the view;
    // the view is added only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_bottom_fragment_report_type_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFragmentReportTypeSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order below; for example, if both txt_report_type_gas and
    // txt_report_type_traffic are absent, only the gas ID is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.txt_report_type_camera;
      TextView cameraTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cameraTypeText == null) {
        break missingId;
      }

      id = R.id.txt_report_type_gas;
      TextView gasTypeText = ViewBindings.findChildViewById(rootView, id);
      if (gasTypeText == null) {
        break missingId;
      }

      id = R.id.txt_report_type_gas_no;
      TextView gasNoTypeText = ViewBindings.findChildViewById(rootView, id);
      if (gasNoTypeText == null) {
        break missingId;
      }

      id = R.id.txt_report_type_traffic;
      TextView trafficTypeText = ViewBindings.findChildViewById(rootView, id);
      if (trafficTypeText == null) {
        break missingId;
      }

      // All five children looked up are stored; this layout has no child that is checked without
      // being kept.
      return new DialogBottomFragmentReportTypeSelectBinding((LinearLayout) rootView, cancelButton,
          cameraTypeText, gasTypeText, gasNoTypeText, trafficTypeText);
    }
    // id still holds the ID of the lookup that broke out of the block, and its full resource name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
