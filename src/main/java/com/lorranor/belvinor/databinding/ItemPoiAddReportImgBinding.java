/*
 * Binds item_poi_add_report_img, an item built on a ConstraintLayout. bind confirms the img and
 * img_remove image views both exist, in that order, and throws a NullPointerException naming the
 * first one absent; neither is stored, leaving the root as the only field.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemPoiAddReportImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static ItemPoiAddReportImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoiAddReportImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater; attachToParent true adds the root via addView and
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_poi_add_report_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemPoiAddReportImgBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemPoiAddReportImgBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(root, id);
            if (img == null) {
                break missingId;
            }
            // Checked even though nothing keeps it; a layout without img_remove cannot be bound.
            id = R.id.img_remove;
            ImageView imgRemove = ViewBindings.findChildViewById(root, id);
            if (imgRemove == null) {
                break missingId;
            }
            return new ItemPoiAddReportImgBinding((ConstraintLayout) root);
        }
        // id holds either R.id.img or R.id.img_remove here, whichever lookup failed first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
