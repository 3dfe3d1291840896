package com.lorranor.belvinor.favorites;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityCollectMainBinding;
import com.lorranor.belvinor.databinding.TabWithLeftIconBinding;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.favorites.CollectResultListener;
import app.favorites.CollectTabListener;

public class CollectMainActivity extends BaseMvvmActivity<ActivityCollectMainBinding, CollectMainViewModel> {

    public final String[] tabTitles = new String[]{"路线", "地点", "打卡点"};
    public static final int DEFAULT_TAB_POSITION = 0;
    public final int[] tabIcons = {
            R.drawable.ic_ride_track,
            R.drawable.ic_location_point,
            R.drawable.ic_home_nav_explore_selected
    };



    @Override
    public final void initView() {
        // Set up the adapter for ViewPager2
        FavoritesMainSectionsPagerAdapter adapter = new FavoritesMainSectionsPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);

        // Attach TabLayout to ViewPager2 using TabLayoutMediator with custom view
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,(tab, position) -> {
            // Inflate the custom view
            View customView = getLayoutInflater().inflate(R.layout.tab_with_left_icon, null);
            TabWithLeftIconBinding tabBinding = TabWithLeftIconBinding.bind(customView);

            // Set the tab title and icon
            tabBinding.tabTitle.setText(tabTitles[position]);
            tabBinding.tabIcon.setImageResource(tabIcons[position]);

            // Add the custom view to the tab
            tab.setCustomView(customView);
        }).attach();

        // Add listener for tab selection
        binding.tabLayout.addOnTabSelectedListener(new CollectTabListener(this));
        // Set initial tab style
        updateTabStyle(binding.tabLayout.getTabAt(DEFAULT_TAB_POSITION), true);
    }

    @Override
    public final void initParams() {

    }

    @Override
    public final void initData() {

    }


    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        if (tab == null || tab.getCustomView() == null) return;

        TabWithLeftIconBinding tabBinding = TabWithLeftIconBinding.bind(tab.getCustomView());
        if (isSelected) {
            // Selected style: on-surface text color, icon keeps its own tint
            tabBinding.tabTitle.setTextColor(ContextCompat.getColor(this, R.color.res_colorOnSurface));
            tabBinding.tabIcon.setImageTintList(null); // Use resource-defined icon tint
        }else {
            // Unselected style: text and icon use the on-surface variant color
            tabBinding.tabTitle.setTextColor(ContextCompat.getColor(this, R.color.res_colorOnSurfaceVariant));
            tabBinding.tabIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.res_colorOnSurfaceVariant)));
        }
    }



    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Register listener for Fragment result at Activity level
        getSupportFragmentManager().setFragmentResultListener(
                "key_request_favorite_route_item_result",
                this,
                new CollectResultListener(this, 0)
        );

        // Register listener for favorite point item result
        getSupportFragmentManager().setFragmentResultListener(
                "key_request_favorite_point_item_result",
                this,
                new CollectResultListener(this, 1)
        );
    }
}
