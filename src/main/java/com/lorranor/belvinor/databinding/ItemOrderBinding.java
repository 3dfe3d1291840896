/*
 * Binds item_order, an order row on a ConstraintLayout root. Both inflate overloads end in bind,
 * which checks eight children in a fixed order and throws a NullPointerException naming the first
 * one absent. Of those eight, the pay button and five text views become fields; the order photo
 * and the count text are only checked for presence, so code that updates them must find them from
 * getRoot. Calling the constructor directly skips all these checks.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ItemOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under btn_pay, the first ID bind checks.
     */
    @NonNull
    public final Button btnPay;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final TextView txtOrderName;

    @NonNull
    public final TextView txtOrderPrice;

    @NonNull
    public final TextView txtOrderProductDetail;

    @NonNull
    public final TextView txtOrderState;

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed here the inflater returns the layout root itself, not the parent; it
        // is attached only below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemOrderBinding(@NonNull ConstraintLayout root, @NonNull Button btnPay,
            @NonNull TextView txtCreateTime, @NonNull TextView txtOrderName,
            @NonNull TextView txtOrderPrice, @NonNull TextView txtOrderProductDetail,
            @NonNull TextView txtOrderState) {
        this.root = root;
        this.btnPay = btnPay;
        this.txtCreateTime = txtCreateTime;
        this.txtOrderName = txtOrderName;
        this.txtOrderPrice = txtOrderPrice;
        this.txtOrderProductDetail = txtOrderProductDetail;
        this.txtOrderState = txtOrderState;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(root, id);
            if (btnPay == null) {
                break missingId;
            }
            // Presence check only: the image view is not passed to the constructor, but its
            // absence still aborts binding.
            id = R.id.img_order_photo;
            ImageView imgOrderPhoto = ViewBindings.findChildViewById(root, id);
            if (imgOrderPhoto == null) {
                break missingId;
            }
            id = R.id.txt_create_time;
            TextView txtCreateTime = ViewBindings.findChildViewById(root, id);
            if (txtCreateTime == null) {
                break missingId;
            }
            // Like the photo, required to exist, yet no field holds it.
            id = R.id.txt_order_count;
            TextView txtOrderCount = ViewBindings.findChildViewById(root, id);
            if (txtOrderCount == null) {
                break missingId;
            }
            id = R.id.txt_order_name;
            TextView txtOrderName = ViewBindings.findChildViewById(root, id);
            if (txtOrderName == null) {
                break missingId;
            }
            id = R.id.txt_order_price;
            TextView txtOrderPrice = ViewBindings.findChildViewById(root, id);
            if (txtOrderPrice == null) {
                break missingId;
            }
            id = R.id.txt_order_product_detail;
            TextView txtOrderProductDetail = ViewBindings.findChildViewById(root, id);
            if (txtOrderProductDetail == null) {
                break missingId;
            }
            id = R.id.txt_order_state;
            TextView txtOrderState = ViewBindings.findChildViewById(root, id);
            if (txtOrderState == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, not the lookup order, and leave out
            // imgOrderPhoto and txtOrderCount.
            return new ItemOrderBinding((ConstraintLayout) root, btnPay, txtCreateTime,
                    txtOrderName, txtOrderPrice, txtOrderProductDetail, txtOrderState);
        }
        // E.g. a layout with the other seven children but no txt_order_state fails after seven
        // successful lookups, with id equal to R.id.txt_order_state.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
