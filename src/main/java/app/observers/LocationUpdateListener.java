/*
 * On each page selection, finds that page's fragment in the route fragment's pager adapter and, if
 * its view and the binding exist, posts a PagerScrollRunnable for that view and the list pager.
 */
package app.observers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lorranor.belvinor.main.ui.routing.motu.GoHistoryAndFavoriteRouteFragment;

import callbacks.PagerScrollRunnable;

public final class LocationUpdateListener extends ViewPager2.OnPageChangeCallback{
    public final GoHistoryAndFavoriteRouteFragment fragment;
    public LocationUpdateListener(GoHistoryAndFavoriteRouteFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position indexes the adapter's fragments array directly, so it must lie within the
        // array; an empty slot is skipped.
        Fragment f = fragment.pagerAdapter.fragments[position];
        if (f != null && f.getView() != null && fragment.binding!=null) {
            View v = f.getView();
            ViewPager2 viewpager = fragment.binding.viewPagerList;
            if (null != v) {
                v.post(new PagerScrollRunnable(v, viewpager, 1,  false));
            }
        }
    }
}
