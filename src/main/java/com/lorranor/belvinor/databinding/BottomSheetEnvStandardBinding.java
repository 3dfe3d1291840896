/*
 * Wraps a bottom sheet with three buttons: cancel, III and IV. bind verifies each button exists
 * under the root in that order and then stores just the LinearLayout root. inflate shares this
 * path after building, and optionally attaching, the view tree.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class BottomSheetEnvStandardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static BottomSheetEnvStandardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetEnvStandardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with viewGroup for layout params but never attached by the inflater. The z flag
        // adds the view afterwards and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_env_standard, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public BottomSheetEnvStandardBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetEnvStandardBinding bind(@NonNull View view) {
        View findChildViewById;
        int i = R.id.btn_cancel;
        // Each lookup result is cast to Button and then dropped, so only existence and type are
        // enforced and no button reference is kept.
        findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.btn_III;
            findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = R.id.btn_IV;
                findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    // Binding succeeds only after btn_cancel, btn_III and btn_IV have all been
                    // found.
                    return new BottomSheetEnvStandardBinding((LinearLayout) view);
                }
            }
        }
        // Because i is updated before each lookup, the exception names the first of the three ids
        // that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
