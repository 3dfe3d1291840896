/*
 * Wraps the item_motor_brand layout so callers reach its root and divider view through typed
 * fields instead of repeated lookups. Both inflate overloads funnel into bind, which checks that
 * five child IDs exist before building the object, so an instance made this way always holds
 * non-null views. Of the checked children only the view_line one is kept; the two images and two
 * text views are verified and then dropped.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Motorcycle brand item binding.
 */
public final class ItemMotorBrandBinding implements ViewBinding {
    /**
     * The inflated root; bind casts it to LinearLayout, so a layout whose top element is another
     * type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View viewLine;

    @NonNull
    public static ItemMotorBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotorBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, then adds the root by hand, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_motor_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemMotorBrandBinding(@NonNull LinearLayout root, @NonNull View viewLine) {
        this.root = root;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMotorBrandBinding bind(@NonNull View root) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the ID not found; e.g. if iv_check is found but iv_logo is not, id is
        // R.id.iv_logo.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(root, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(root, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tv_letter;
            TextView tvLetter = ViewBindings.findChildViewById(root, id);
            if (tvLetter == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(root, id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemMotorBrandBinding((LinearLayout) root, viewLine);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
