/*
 * Binds item_pageview_image, whose root is a ConstraintLayout. bind requires the img_item_view
 * image to exist but keeps only the root, so the image has to be reached through getRoot. Both
 * inflate overloads go through bind, so the check runs on every inflation.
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

public final class ItemPageviewImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static ItemPageviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; when attachToParent is true the root is
        // added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_pageview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemPageviewImageBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemPageviewImageBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.img_item_view;
            ImageView imgItemView = ViewBindings.findChildViewById(root, id);
            if (imgItemView == null) {
                break missingId;
            }
            // ClassCastException if the layout root is some other view type.
            return new ItemPageviewImageBinding((ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
