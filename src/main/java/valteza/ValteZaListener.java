/*
 * Records the current page of a ViewPager hosting the bottom sheet into the behavior's
 * pagerPosition. Only onPageScrolled does this, and the other callbacks are empty.
 */
package valteza;

import androidx.viewpager.widget.ViewPager;

import com.lorranor.ui.widget.bottomsheet.ViewPagerBottomSheetBehavior;

public final class ValteZaListener implements ViewPager.OnPageChangeListener {

    public final ViewPagerBottomSheetBehavior behavior;

    public ValteZaListener(ViewPagerBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated on every scroll step, so it holds the leftmost visible page even mid-swipe.
        this.behavior.pagerPosition = position;
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
