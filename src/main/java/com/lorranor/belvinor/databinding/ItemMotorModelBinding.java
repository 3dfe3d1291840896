/*
 * Binds item_motor_model, an item rooted in a FrameLayout. bind confirms the check image and the
 * model-name text both exist, throwing a NullPointerException that names the first absent ID, and
 * then keeps only the root. Callers get no field for either child.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Motorcycle model item binding.
 */
public final class ItemMotorModelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public static ItemMotorModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotorModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; with attachToParent true the root is added afterwards, so
        // parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_motor_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemMotorModelBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMotorModelBinding bind(@NonNull View root) {
        int id;
        // img_check is tested before txt_motor_model_name, so if both are absent the error names
        // img_check.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(root, id);
            if (imgCheck == null) {
                break missingId;
            }
            id = R.id.txt_motor_model_name;
            TextView txtMotorModelName = ViewBindings.findChildViewById(root, id);
            if (txtMotorModelName == null) {
                break missingId;
            }
            // Fails with ClassCastException if the layout root is not a FrameLayout.
            return new ItemMotorModelBinding((FrameLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
