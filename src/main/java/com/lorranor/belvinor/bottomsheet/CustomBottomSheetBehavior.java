/*
 * Bottom sheet behavior that, at the start of each nested scroll, replaces the parent class's
 * private scrolling-child reference with the view that started the scroll. It then defers to the
 * standard handling. The reference is wrapped in a WeakReference, so it does not keep the target
 * view alive.
 */
package com.lorranor.belvinor.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {


    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Points the private nestedScrollingChildRef at the current scroll target via reflection.
     */
    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Any failure, such as no field existing under that name, is ignored; the standard
        // handling still runs with the reference unchanged.
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            field.set(this, new WeakReference<>(target));
        } catch (Exception e) {

        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
