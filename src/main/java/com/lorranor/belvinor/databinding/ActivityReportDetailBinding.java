/*
 * Checks the report detail layout activity_report_detail for seven required descendants but keeps
 * none of them, so the binding exposes only its CoordinatorLayout root. The seven are the app bar,
 * the collapsing toolbar, the content RecyclerView, the toolbar, two text views and a ViewPager.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

public final class ActivityReportDetailBinding implements ViewBinding {

    @NonNull
    public static ActivityReportDetailBinding bind(@NonNull View view) {
        // Each lookup only tests for null and discards the view, so callers that need one of these
        // children must find it themselves from getRoot. id tracks the current lookup so a failure
        // reports the first missing one, for instance toolbar when the first three are present.
        int id = R.id.app_bar_layout;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.collapsing_toolbar_layout;
            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.recycler_content;
                if (((RecyclerView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.toolbar;
                    if (((Toolbar) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.txt_toolbar_title;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.txt_viewpager_index;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.viewpager_moto_body;
                                if (((ViewPager) ViewBindings.findChildViewById(view, id)) != null) {
                                    // The root is cast last, so a non-CoordinatorLayout root
                                    // throws ClassCastException only after all seven checks pass.
                                    return new ActivityReportDetailBinding((CoordinatorLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_report_detail, viewGroup, false);
        // viewGroup must be non-null when z is true. Adding happens before bind, so a failing bind
        // leaves the view attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityReportDetailBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    public final CoordinatorLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
