/*
 * Validates the route main layout activity_route_main and exposes only its ConstraintLayout root.
 * bind requires two fragment containers, an included avoid-strategy layout, a LinearLayout list
 * area, a TabLayout and a ViewPager2, and keeps none of them. It hands the included view to
 * LayoutIncludeMotuNaviAvoidStrategyBinding.bind before continuing with the remaining lookups.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class ActivityRouteMainBinding implements ViewBinding {

    @NonNull
    public static ActivityRouteMainBinding bind(@NonNull View view) {
        int id = R.id.container_bottom_content;
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.container_top_content;
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.include_navi_avoid_strategy;
                // Fetched as a plain View with no cast, then passed to the included layout's own
                // bind. The binding returned there is not stored, and any exception it throws
                // leaves this bind without reaching the later lookups.
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    LayoutIncludeMotuNaviAvoidStrategyBinding.bind(findChildViewById);
                    id = R.id.layout_list_content;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        // The root is cast here, before the tab and pager lookups, so a
                        // non-ConstraintLayout root throws ClassCastException even when those
                        // later views are missing.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.tablayout_title;
                        if (((TabLayout) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.viewPager_list;
                            if (((ViewPager2) ViewBindings.findChildViewById(view, id)) != null) {
                                return new ActivityRouteMainBinding(constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached with id set to whichever lookup returned null first; a failure inside the
        // included bind never gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityRouteMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRouteMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_route_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityRouteMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
