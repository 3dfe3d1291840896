/*
 * Supplies the two pages of the history and favourites pager, the history list first and route
 * favourites second. Each createFragment call builds a new instance and stores it in its slot, so
 * the array holds the latest page per position and its fixed length sets the count of two.
 */
package com.lorranor.belvinor.main.ui.routing.motu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorranor.belvinor.favorites.ui.route.RouteCollectToGoListFragment;
import com.lorranor.belvinor.main.ui.search.history.TipHistoryToGoListFragment;

public class HistoryAndFavoriteFragmentPagerAdapter extends FragmentStateAdapter {

    public final Fragment[] fragments;

    public HistoryAndFavoriteFragmentPagerAdapter(FragmentActivity activity) {
        super(activity);
        fragments = new Fragment[]{new TipHistoryToGoListFragment(), new RouteCollectToGoListFragment()};
    }

    @Override
    public final Fragment createFragment(int position) {
        fragments[position] = position == 0 ? new TipHistoryToGoListFragment() : new RouteCollectToGoListFragment();
        return fragments[position];
    }

    @Override
    public final int getItemCount() {
        return fragments.length;
    }
}
