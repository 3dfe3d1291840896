/*
 * Binds item_motor_brand_index, whose only checked child is the txt_letter text view. bind
 * verifies that child exists and then keeps just the root, so the letter view has no field and
 * must be found from getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Index (letter) item binding.
 */
public final class ItemMotorBrandIndexBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public static ItemMotorBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotorBrandIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_motor_brand_index, parent, false);
        // attachToParent true needs a non-null parent because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemMotorBrandIndexBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMotorBrandIndexBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.txt_letter;
            TextView txtLetter = ViewBindings.findChildViewById(root, id);
            if (txtLetter == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a LinearLayout; any other type raises
            // ClassCastException.
            return new ItemMotorBrandIndexBinding((LinearLayout) root);
        }
        // Reached only after a break; id then holds R.id.txt_letter, the single ID checked.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
