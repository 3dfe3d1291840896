/*
 * Reacts to page selection in a ViewPager2 inside the bottom sheet. Instead of acting right away,
 * it posts a DelayedActionRunnable with code 7 and itself to the pager's queue, so the work runs
 * on a later pass of the UI thread.
 */
package valteza;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorranor.ui.widget.bottomsheet.ViewPagerBottomSheetBehavior;

import runnables.DelayedActionRunnable;

public final class SheetPageCallback extends ViewPager2.OnPageChangeCallback {

    public final ViewPager2 pager;
    public final ViewPagerBottomSheetBehavior behavior;

    public SheetPageCallback(
            ViewPager2 pager,
            ViewPagerBottomSheetBehavior behavior) {
        this.pager = pager;
        this.behavior = behavior;
    }

    @Override
    public final void onPageSelected(int position) {
        // Both references are needed by the posted runnable, so nothing is posted when either is
        // null.
        if (this.pager != null && this.behavior != null) {
            this.pager.post(new DelayedActionRunnable(7, this));
        }
    }
}
