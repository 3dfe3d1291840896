/*
 * Hosts five feedback list tabs over a ViewPager2. FeedBackPagerAdapter supplies one fragment per
 * position, and TabLayoutMediator builds each tab from a custom layout holding a title and a left
 * icon, both taken from the two arrays at the tab's index. A FeedBackTabListener is registered for
 * selection changes, and updateTabStyle switches a tab between the selected and unselected
 * colours.
 */
package com.lorranor.belvinor.belviNor.feedback;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityFeedBackMainBinding;
import com.lorranor.belvinor.databinding.TabWithLeftIconBinding;
import com.lorranor.belvinor.belviNor.feedback.ui.main.FeedBackPagerAdapter;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.feedback.callback.FeedBackTabListener;

public class FeedBackMainActivity extends BaseMvvmActivity<ActivityFeedBackMainBinding, FeedBackMainViewModel> {

    /**
     * Index i of tabTitles and tabIcons describes pager position i. Both arrays therefore need
     * five entries in the adapter's fragment order, since a shorter array would throw when the
     * mediator asks for that position.
     */
    public final String[] tabTitles = {"电子眼", "打卡点", "轨迹", "加油站", "商家"};
    public final int[] tabIcons = {
            R.drawable.ic_electronic_eye_selected,
            R.drawable.ic_explore_selected,
            R.drawable.ic_road_track_book,
            R.drawable.ic_gas_charging_station_selected,
            R.drawable.ic_business_selected
    };
    public static final int DEFAULT_TAB = 0;

    @Override
    public final void initObserver() {}

    @Override
    public final void initView() {
        FeedBackPagerAdapter adapter = new FeedBackPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);

        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> {
            // Inflating with a null parent means the root layout params from the XML are not
            // applied; the tab only takes the view itself.
            View customTab = getLayoutInflater().inflate(R.layout.tab_with_left_icon, null);
            TabWithLeftIconBinding inflateTab = TabWithLeftIconBinding.bind(customTab);
            inflateTab.tabTitle.setText(tabTitles[position]);
            inflateTab.tabIcon.setImageResource(tabIcons[position]);
            tab.setCustomView(inflateTab.getRoot());
        }).attach();

        binding.tabs.addOnTabSelectedListener(new FeedBackTabListener(this));

        // attach() has already created the tabs, so getTabAt can find the default one. It is
        // styled here because the listener was added after that first selection.
        updateTabStyle(binding.tabs.getTabAt(DEFAULT_TAB), true);
    }

    @Override
    public final void initData() {

    }

    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Returns without change when the index had no tab or the tab has no custom view.
        if (tab == null || tab.getCustomView() == null) return;
        TabWithLeftIconBinding customView = TabWithLeftIconBinding.bind(tab.getCustomView());

        if (isSelected) {
            // 选中状态
            customView.tabTitle.setTextColor(ContextCompat.getColor(this, R.color.res_colorOnSurface));
            // A null tint shows the icon's own drawable colours, while unselected icons get one
            // flat variant tint.
            customView.tabIcon.setImageTintList(null);
        } else {
            // 未选中状态
            customView.tabTitle.setTextColor(ContextCompat.getColor(this, R.color.res_colorOnSurfaceVariant));
            customView.tabIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.res_colorOnSurfaceVariant)));
        }
    }
}
