/*
 * Binds an image-action bottom sheet under a ConstraintLayout root. bind requires four buttons:
 * album select, camera, dismiss and save. It then requires two plain views, view_line1 and
 * view_line2, which are the only children it keeps as fields. inflate creates the tree, optionally
 * attaches it, and delegates to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class BottomSheetImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The view_line1 child, stored as an untyped View because bind applies no cast to it.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    @NonNull
    public static BottomSheetImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup gives layout params only. If z is true it must be non-null, because addView is
        // then called on it.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public BottomSheetImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.view1 = view;
        this.view2 = view2;
    }

    @NonNull
    public static BottomSheetImageBinding bind(@NonNull View view) {
        View findChildViewById;
        int i = R.id.btn_album_select;
        // The four button lookups are presence and type checks whose results are discarded, so the
        // binding holds no button fields.
        findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.btn_camera;
            findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = R.id.btn_dismiss;
                findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    i = R.id.btn_save_img;
                    findChildViewById = (Button) ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        // The root cast comes after the button checks. A wrong root type therefore
                        // throws ClassCastException only once all four buttons are found.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.view_line1;
                        findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            // This lookup uses the id literal without first storing it in i.
                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.view_line2);
                            if (findChildViewById2 != null) {
                                return new BottomSheetImageBinding(constraintLayout, findChildViewById, findChildViewById2);
                            }
                            // i is set to view_line2 only after that lookup fails, so the
                            // exception still names the missing view. For example, with view_line1
                            // present and view_line2 absent, the message names view_line2.
                            i = R.id.view_line2;
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with i holding the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
