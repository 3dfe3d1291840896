/*
 * Wraps a bottom-sheet date picker layout. bind checks for a cancel button, a confirm button and a
 * DatePicker under the root, in that order. It keeps only the LinearLayout root, so callers fetch
 * the three controls themselves.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class BottomSheetDatepickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static BottomSheetDatepickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetDatepickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup lets the inflater size the root for that parent. Attachment happens
        // only when z is true, and a null viewGroup then fails at addView.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_datepicker, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public BottomSheetDatepickerBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetDatepickerBinding bind(@NonNull View view) {
        View findChildViewById;
        // The three lookups reuse one variable and discard each result. They serve only as
        // presence and type checks, and a view of the wrong class fails its cast.
        int i = R.id.btn_date_cancel;
        findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.btn_date_confirm;
            findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = R.id.date_picker_birthday;
                findChildViewById = (DatePicker) ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    // Reached only when all three children exist; the root must be a LinearLayout
                    // for this cast.
                    return new BottomSheetDatepickerBinding((LinearLayout) view);
                }
            }
        }
        // The message names the first missing id. For example, with btn_date_cancel present and
        // btn_date_confirm absent, it names btn_date_confirm.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
