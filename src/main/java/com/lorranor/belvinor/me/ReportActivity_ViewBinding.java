/*
 * Connects ReportActivity to its layout. Six typed views are looked up from the source view and
 * stored in the activity's fields. The location icon and the submit button each get a debounced
 * listener, and both listeners end in the activity's onViewClicked. Both clickable views are kept
 * in fields, so unbind can null the activity's six fields and then detach both listeners. A second
 * unbind throws.
 */
package com.lorranor.belvinor.me;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.lorranor.belvinor.R;

public class ReportActivity_ViewBinding implements Unbinder {
  public ReportActivity target;

  /**
   * Held so unbind can clear the location icon's listener.
   */
  public View reportLocationView;

  /**
   * Held so unbind can clear the submit button's listener.
   */
  public View reportSubmitView;

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or a wrong view class throws before any listener
    // is attached.
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.report_location_tv, "field 'locationTv'", TextView.class);
    target.locationDetailEt = Utils.findRequiredViewAsType(source, R.id.report_location_detail_et, "field 'locationDetailEt'", EditText.class);
    target.reportDetailEt = Utils.findRequiredViewAsType(source, R.id.report_detail_et, "field 'reportDetailEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.report_phone_et, "field 'phoneEt'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.report_image_gv, "field 'gridView'", GridView.class);
    target.flexbox_reportType = Utils.findRequiredViewAsType(source, R.id.flexbox_reportType, "field 'flexbox_reportType'", FlexboxLayout.class);
    // Both click targets call the same onViewClicked, so the activity has to tell them apart by
    // the View passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.report_location_iv, "method 'onViewClicked'");
    reportLocationView = view;
    view.setOnClickListener(new ReportLocationClickListener(target));
    view = Utils.findRequiredView(source, R.id.report_submit_bt, "method 'onViewClicked'");
    reportSubmitView = view;
    view.setOnClickListener(new ReportSubmitClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup means a repeat call hits the check above rather than
    // clearing fields twice.
    this.target = null;

    target.locationTv = null;
    target.locationDetailEt = null;
    target.reportDetailEt = null;
    target.phoneEt = null;
    target.gridView = null;
    target.flexbox_reportType = null;

    // Detaching the listeners drops their references to the activity. Doing this last keeps the
    // order of teardown the same as in the constructor.
    reportLocationView.setOnClickListener(null);
    reportLocationView = null;
    reportSubmitView.setOnClickListener(null);
    reportSubmitView = null;
  }
}
