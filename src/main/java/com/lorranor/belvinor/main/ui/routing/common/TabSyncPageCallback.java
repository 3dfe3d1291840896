/*
 * Keeps the title tabs in step with the pager by selecting the tab at the newly selected page
 * index.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * 标签同步更新
 */
public final class TabSyncPageCallback extends ViewPager2.OnPageChangeCallback {
    public final RoutingPoiResultActivity activity;

    public TabSyncPageCallback(RoutingPoiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // 避免onTabSelected和onPageSelected互相调用
        if (activity.binding.titleTabLayout.getTabCount() > position) {
            TabLayout.Tab tab = activity.binding.titleTabLayout.getTabAt(position);
            // Selecting only a tab that is not already selected stops the tab-selected and
            // page-selected callbacks from triggering each other.
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    }
}
