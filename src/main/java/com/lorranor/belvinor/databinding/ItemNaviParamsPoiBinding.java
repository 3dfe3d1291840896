/*
 * Binds item_navi_params_poi, a LinearLayout row with an editable field, a removal button and a
 * label image. Both inflate overloads lead to bind, which looks the children up in order and
 * throws a NullPointerException naming the first missing one, so an instance built by bind has
 * every field filled. Each child bind finds is kept; none is only checked.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemNaviParamsPoiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText editParams;

    @NonNull
    public final ImageButton imgBtnRemove;

    @NonNull
    public final ImageView imgLabelCircle;

    @NonNull
    public static ItemNaviParamsPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNaviParamsPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; attaching happens afterwards with addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_navi_params_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemNaviParamsPoiBinding(@NonNull LinearLayout root, @NonNull EditText editParams,
            @NonNull ImageButton imgBtnRemove, @NonNull ImageView imgLabelCircle) {
        this.root = root;
        this.editParams = editParams;
        this.imgBtnRemove = imgBtnRemove;
        this.imgLabelCircle = imgLabelCircle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemNaviParamsPoiBinding bind(@NonNull View root) {
        int id;
        // Checks run edit_params, img_btn_remove, img_label_circle; on a break id keeps the first
        // ID not found, e.g. img_btn_remove when only the edit field exists.
        missingId: {
            id = R.id.edit_params;
            EditText editParams = ViewBindings.findChildViewById(root, id);
            if (editParams == null) {
                break missingId;
            }
            id = R.id.img_btn_remove;
            ImageButton imgBtnRemove = ViewBindings.findChildViewById(root, id);
            if (imgBtnRemove == null) {
                break missingId;
            }
            id = R.id.img_label_circle;
            ImageView imgLabelCircle = ViewBindings.findChildViewById(root, id);
            if (imgLabelCircle == null) {
                break missingId;
            }
            return new ItemNaviParamsPoiBinding((LinearLayout) root, editParams, imgBtnRemove, imgLabelCircle);
        }
        // getResourceName turns the int ID into its package:type/entry name for the message; it
        // throws Resources.NotFoundException if the ID has no name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
