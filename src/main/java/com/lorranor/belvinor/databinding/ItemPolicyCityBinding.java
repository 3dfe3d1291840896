/*
 * Wraps item_policy_city, exposing its ConstraintLayout root and the city text view. bind checks
 * an end arrow image, an ad image and the city text in that order, throwing a NullPointerException
 * naming the first absent one; the two images are required but not stored.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * Policy city item binding.
 */
public final class ItemPolicyCityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public static ItemPolicyCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPolicyCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true then adds the root via addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_policy_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemPolicyCityBinding(@NonNull ConstraintLayout root, @NonNull TextView txtCity) {
        this.root = root;
        this.txtCity = txtCity;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemPolicyCityBinding bind(@NonNull View root) {
        int id;
        missingId: {
            // A missing img_arrow_end fails binding even though the arrow is never kept.
            id = R.id.img_arrow_end;
            ImageView imgArrowEnd = ViewBindings.findChildViewById(root, id);
            if (imgArrowEnd == null) {
                break missingId;
            }
            id = R.id.img_policy_ad;
            ImageView imgPolicyAd = ViewBindings.findChildViewById(root, id);
            if (imgPolicyAd == null) {
                break missingId;
            }
            id = R.id.txt_city;
            TextView txtCity = ViewBindings.findChildViewById(root, id);
            if (txtCity == null) {
                break missingId;
            }
            // Only txtCity is passed on; the cast throws ClassCastException if the layout root is
            // not a ConstraintLayout.
            return new ItemPolicyCityBinding((ConstraintLayout) root, txtCity);
        }
        // id is whichever of the three lookups failed first, turned into its package:type/entry
        // resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
