/*
 * Shows the orders as swipeable pages under a tab strip whose labels come from the view model's
 * tab titles.
 */
package com.lorranor.belvinor.order.list;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.belvinor.databinding.ActivityOrderMainBinding;
import com.lorranor.belvinor.main.ui.routing.common.RoutingPagerAdapter;
import com.belvinor.base.mvvm.BaseMvvmActivity;

/**
 * 我的订单：按状态分页签显示订单列表
 */
public class OrderMainActivity extends BaseMvvmActivity<ActivityOrderMainBinding, OrderListViewModel> {
    public static int tabCount = 4;

    @Override
    public final void initView() {
        setTitle("我的订单");
        // Overwrites the static default with the current number of titles before the pager adapter
        // is set.
        tabCount = viewModel.tabTitles.length;
        binding.viewPagerOrder.setAdapter(new RoutingPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        // The mediator pairs tabs with pager pages by position and labels each tab from tabTitles;
        // attach() needs the adapter set first, which the line above does.
        new TabLayoutMediator(binding.tablayoutType, binding.viewPagerOrder,
                (tab, position) -> tab.setText(viewModel.tabTitles[position])).attach();
    }

    @Override
    public final void initData() {
    }
}
