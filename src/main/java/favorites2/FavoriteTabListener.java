/*
 * Forwards TabLayout selection changes to the favorites fragment. It calls updateTabStyle with
 * true for the newly selected tab and false for the tab losing selection.
 */
package favorites2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.main.ui.favorites.FavoritesMainFragment;

public final class FavoriteTabListener implements TabLayout.OnTabSelectedListener {
    public final FavoritesMainFragment fragment;

    public FavoriteTabListener(FavoritesMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, false);
    }

    /**
     * Reselecting the current tab makes no style call.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
