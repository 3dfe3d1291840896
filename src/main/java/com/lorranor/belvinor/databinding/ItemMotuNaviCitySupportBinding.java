/*
 * Binds item_motu_navi_city_support, giving typed access to its ConstraintLayout root and two text
 * views. Each inflate overload passes through bind, which finds both text views by ID and stops at
 * the first one absent with a NullPointerException naming it. Every view bind finds is stored in a
 * field, so nothing is checked and then discarded.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * A city item, include city name and supported types
 */
public final class ItemMotuNaviCitySupportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from the txt_city_name view; not null on any instance built through bind.
     */
    @NonNull
    public final TextView txtCityName;

    @NonNull
    public final TextView txtCitySupportType;

    @NonNull
    public static ItemMotuNaviCitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMotuNaviCitySupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true the root is added with
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_motu_navi_city_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemMotuNaviCitySupportBinding(@NonNull ConstraintLayout root, @NonNull TextView txtCityName,
            @NonNull TextView txtCitySupportType) {
        this.root = root;
        this.txtCityName = txtCityName;
        this.txtCitySupportType = txtCitySupportType;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMotuNaviCitySupportBinding bind(@NonNull View root) {
        int id;
        // txt_city_name is looked up first, so when both are absent the message names it rather
        // than txt_city_support_type.
        missingId: {
            id = R.id.txt_city_name;
            TextView txtCityName = ViewBindings.findChildViewById(root, id);
            if (txtCityName == null) {
                break missingId;
            }
            id = R.id.txt_city_support_type;
            TextView txtCitySupportType = ViewBindings.findChildViewById(root, id);
            if (txtCitySupportType == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemMotuNaviCitySupportBinding((ConstraintLayout) root, txtCityName, txtCitySupportType);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
