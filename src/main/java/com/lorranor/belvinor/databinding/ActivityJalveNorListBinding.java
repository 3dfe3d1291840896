/*
 * Binds the list screen layout activity_road_book_list, whose LinearLayout root must contain a
 * RecyclerView with id recycler_jalvenor and a SmartRefreshLayout with id refresh_layout, and
 * keeps both as fields. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind for the checks.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJalveNorListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerJalvenor;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public static ActivityJalveNorListBinding bind(@NonNull View view) {
        // recycler_jalvenor is looked up first, so when both views are absent the exception names
        // it, not refresh_layout.
        int id = R.id.recycler_jalvenor;
        RecyclerView recyclerJalvenor = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerJalvenor != null) {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                // The root is cast to LinearLayout, so a different root type throws
                // ClassCastException here, after both lookups have passed.
                return new ActivityJalveNorListBinding((LinearLayout) view, recyclerJalvenor, refreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityJalveNorListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityJalveNorListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_road_book_list, viewGroup, false);
        // A true z with a null viewGroup fails on this call. The view is added before bind, so it
        // stays attached even if bind then throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityJalveNorListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerJalvenor, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerJalvenor = recyclerJalvenor;
        this.refreshLayout = refreshLayout;
    }

    public final LinearLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
