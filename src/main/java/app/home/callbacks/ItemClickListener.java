/*
 * Selects a route in the home fragment when the user taps a route list item.
 */
package app.home.callbacks;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.main.ui.home.HomeFragment;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public ItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFragment fragment = this.fragment;
        // Positions whose adapter item is null are ignored, so selectRoute never receives them.
        if (fragment.routeInfoAdapter.getItem(position) == null) return;
        HomeFragment.selectRoute(fragment, position);
    }
}
