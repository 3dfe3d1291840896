/*
 * Binds the report form layout activity_report. bind checks for eight required children under a
 * NestedScrollView root and keeps each of them: the report type flexbox, the detail, location and
 * phone text fields, the image grid, the location icon and the submit button. inflate creates the
 * tree, adds it to a parent when asked, and hands the root to bind. A layout missing any of these
 * views therefore fails at creation instead of later, when a field is read.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorranor.belvinor.R;

public final class ActivityReportBinding implements ViewBinding {

    @NonNull
    public final FlexboxLayout flexboxReportType;
    public final EditText reportDetailEt;
    public final GridView reportImageGv;
    public final EditText reportLocationDetailEt;
    public final ImageView reportLocationIv;
    /**
     * bind casts report_location_tv to EditText, so the layout must declare that view as an
     * EditText or a subclass, or the cast throws.
     */
    public final EditText reportLocationTv;
    public final EditText reportPhoneEt;
    public final Button reportSubmitBt;

    @NonNull
    public static ActivityReportBinding bind(@NonNull View view) {
        // Lookups go in field order and id is reassigned before each one. If report_image_gv were
        // absent, the first two checks pass, id is left at R.id.report_image_gv, and the message
        // names that view.
        int id = R.id.flexbox_reportType;
        FlexboxLayout flexboxReportType = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
        if (flexboxReportType != null) {
            id = R.id.report_detail_et;
            EditText reportDetailEt = (EditText) ViewBindings.findChildViewById(view, id);
            if (reportDetailEt != null) {
                id = R.id.report_image_gv;
                GridView reportImageGv = (GridView) ViewBindings.findChildViewById(view, id);
                if (reportImageGv != null) {
                    id = R.id.report_location_detail_et;
                    EditText reportLocationDetailEt = (EditText) ViewBindings.findChildViewById(view, id);
                    if (reportLocationDetailEt != null) {
                        id = R.id.report_location_iv;
                        ImageView reportLocationIv = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (reportLocationIv != null) {
                            id = R.id.report_location_tv;
                            EditText reportLocationTv = (EditText) ViewBindings.findChildViewById(view, id);
                            if (reportLocationTv != null) {
                                id = R.id.report_phone_et;
                                EditText reportPhoneEt = (EditText) ViewBindings.findChildViewById(view, id);
                                if (reportPhoneEt != null) {
                                    id = R.id.report_submit_bt;
                                    Button reportSubmitBt = (Button) ViewBindings.findChildViewById(view, id);
                                    if (reportSubmitBt != null) {
                                        // The root is cast to NestedScrollView only after all
                                        // eight children are found, so a wrong root type surfaces
                                        // as ClassCastException rather than as the missing-view
                                        // message.
                                        return new ActivityReportBinding((NestedScrollView) view, flexboxReportType, reportDetailEt, reportImageGv, reportLocationDetailEt, reportLocationIv, reportLocationTv, reportPhoneEt, reportSubmitBt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the full resource name of the first id that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false for attachToRoot returns the inflated NestedScrollView itself; attaching,
        // if wanted, is done separately just below.
        View inflate = layoutInflater.inflate(R.layout.activity_report, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Assigns each argument to its field without checks; construction through bind is what
     * guarantees every reference is non-null.
     */
    public ActivityReportBinding(@NonNull NestedScrollView rootView, @NonNull FlexboxLayout flexboxReportType, @NonNull EditText reportDetailEt, @NonNull GridView reportImageGv, @NonNull EditText reportLocationDetailEt, @NonNull ImageView reportLocationIv, @NonNull EditText reportLocationTv, @NonNull EditText reportPhoneEt, @NonNull Button reportSubmitBt) {
        this.rootView = rootView;
        this.flexboxReportType = flexboxReportType;
        this.reportDetailEt = reportDetailEt;
        this.reportImageGv = reportImageGv;
        this.reportLocationDetailEt = reportLocationDetailEt;
        this.reportLocationIv = reportLocationIv;
        this.reportLocationTv = reportLocationTv;
        this.reportPhoneEt = reportPhoneEt;
        this.reportSubmitBt = reportSubmitBt;
    }

    public final NestedScrollView rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
