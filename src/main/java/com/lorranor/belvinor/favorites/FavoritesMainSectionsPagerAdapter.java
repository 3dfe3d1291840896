/*
 * Maps each ViewPager2 page position to a newly created favorites list fragment: position 0 gives
 * the route list, 1 the places list and 2 the checkpoint list. The item count of three matches the
 * three tab titles and icons that the host activity indexes by position, so the default branch is
 * reached only if a position outside 0 to 2 is requested.
 */
package com.lorranor.belvinor.favorites;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorranor.belvinor.favorites.ui.checkpoint.CheckPointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.point.PointCollectListFragment;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectMainListFragment;
import com.lorranor.belvinor.favorites.ui.route.RouteCollectToGoListFragment;

/**
 * A {@link FragmentStateAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class FavoritesMainSectionsPagerAdapter extends FragmentStateAdapter {

    public FavoritesMainSectionsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new RouteCollectMainListFragment();
            case 1:
                PointCollectListFragment pointTab = new PointCollectListFragment();
                // The places and checkpoint fragments each get an empty arguments bundle, so
                // getArguments() returns a bundle for them, but it holds no keys.
                Bundle pointArgs = new Bundle();
                pointTab.setArguments(pointArgs);
                return pointTab;
            case 2:
                CheckPointCollectListFragment checkpointTab = new CheckPointCollectListFragment();
                Bundle checkpointArgs = new Bundle();
                checkpointTab.setArguments(checkpointArgs);
                return checkpointTab;
            default:
                return new RouteCollectToGoListFragment();
        }
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
