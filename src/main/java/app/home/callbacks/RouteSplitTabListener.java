/*
 * Switches the split-route screen between its two lists when a tab is picked: tab 0 shows the
 * start adapter's list and tab 1 the end adapter's. The count shows that adapter's item count, or
 * "-" while the adapter is still null. Any other tab position changes nothing.
 */
package app.home.callbacks;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.main.ui.home.RouteSplitToAmapFragment;

/**
 * RouteSplitToAmapFragment 的 TabSelectedListener，切换 Tab 时更新数量、上限文字和对应列表的可见性。
 */
public final class RouteSplitTabListener implements TabLayout.OnTabSelectedListener {
    public final RouteSplitToAmapFragment fragment;

    public RouteSplitTabListener(RouteSplitToAmapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            if (tab.getPosition() == 0) {
                fragment.binding.routeCountText.setText(fragment.startAdapter != null ? "" + fragment.startAdapter.getItemCount() : "-");
                // The limit text is fixed per tab, ≤16 here and ≤3 for tab 1, and does not depend
                // on the adapter contents.
                fragment.binding.routeWayCountText.setText("≤16");
                fragment.binding.amapAppRouteRecycler.setVisibility(View.VISIBLE);
                fragment.binding.amapCarRouteRecycler.setVisibility(View.GONE);
            } else if (tab.getPosition() == 1) {
                fragment.binding.routeCountText.setText(fragment.endAdapter != null ? "" + fragment.endAdapter.getItemCount() : "-");
                fragment.binding.routeWayCountText.setText("≤3");
                fragment.binding.amapCarRouteRecycler.setVisibility(View.VISIBLE);
                fragment.binding.amapAppRouteRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
