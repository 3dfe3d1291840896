/*
 * Wraps the activity_routing_map layout, whose root must be a ConstraintLayout. No child views are
 * required or kept, so bind only guards against a null root.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorranor.belvinor.R;

public final class ActivityRoutingMapBinding implements ViewBinding {

    @NonNull
    public static ActivityRoutingMapBinding bind(@NonNull View view) {
        // With no children to look up, the only failure cases are a null view, reported with the
        // message rootView, and a root of another type, which the cast rejects with
        // ClassCastException.
        if (view != null) {
            return new ActivityRoutingMapBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityRoutingMapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRoutingMapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_routing_map, viewGroup, false);
        // A true z needs a non-null viewGroup; the view is added before bind runs.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityRoutingMapBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
