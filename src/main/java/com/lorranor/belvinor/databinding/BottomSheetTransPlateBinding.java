/*
 * Wraps a plate-choice bottom sheet. bind requires four buttons (cancel, private plate, public
 * parent and with plate) beneath a LinearLayout root. It stores only the root, and getRoot returns
 * it. inflate creates the tree, attaches it to the parent when z is true, and hands it to bind.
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

public final class BottomSheetTransPlateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static BottomSheetTransPlateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BottomSheetTransPlateBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches directly; viewGroup only shapes layout params. z then controls
        // addView, which needs a non-null viewGroup.
        View inflate =
                layoutInflater.inflate(R.layout.bottom_sheet_trans_plate, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Only the root is stored; none of the buttons bind finds is passed in.
     */
    public BottomSheetTransPlateBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetTransPlateBinding bind(@NonNull View view) {
        int i = R.id.btn_cancel;
        // The buttons are held in typed locals, but only their non-null checks matter, since none
        // reaches the constructor.
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.btn_private_plate;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.btn_public_parent;
                Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                if (button3 != null) {
                    i = R.id.btn_with_plate;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, i);
                    if (button4 != null) {
                        // The root cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new BottomSheetTransPlateBinding((LinearLayout) view);
                    }
                }
            }
        }
        // i names the first button not found. For example, btn_cancel and btn_private_plate
        // present but btn_public_parent absent leaves i as R.id.btn_public_parent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
