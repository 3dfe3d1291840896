/*
 * Binds item_poi_itemv2, a ConstraintLayout item with address, index and name text views. bind
 * checks those three in that order and throws a NullPointerException naming the first missing ID;
 * none of them is stored, so only the root is exposed. Both inflate overloads route through bind.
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

public final class ItemPoiItemv2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static ItemPoiItemv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoiItemv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true the root is added by addView,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_poi_itemv2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemPoiItemv2Binding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemPoiItemv2Binding bind(@NonNull View root) {
        int id;
        // On a break, id is the first absent ID; e.g. if txt_poi_address is found but
        // txt_poi_index is not, the message names txt_poi_index and txt_poi_name is never looked
        // up.
        missingId: {
            id = R.id.txt_poi_address;
            TextView txtPoiAddress = ViewBindings.findChildViewById(root, id);
            if (txtPoiAddress == null) {
                break missingId;
            }
            id = R.id.txt_poi_index;
            TextView txtPoiIndex = ViewBindings.findChildViewById(root, id);
            if (txtPoiIndex == null) {
                break missingId;
            }
            id = R.id.txt_poi_name;
            TextView txtPoiName = ViewBindings.findChildViewById(root, id);
            if (txtPoiName == null) {
                break missingId;
            }
            return new ItemPoiItemv2Binding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
