/*
 * Hosts a two-tab pager that links a TabLayout to a ViewPager2, and loads the main track record.
 * initView builds the adapter and the mediator, and observeLiveData routes mainLocusLiveData to a
 * DispatchObserver. loadData fetches the record on an IO thread and delivers it on the main thread
 * to a LocusResponseConsumer tied to the view model. The keyboard methods delegate to
 * com.czhj.sdk.common.utils.a.
 */
package com.lorranor.belvinor.locus;

import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.belvinor.databinding.ActivityLocusBinding;
import com.lorranor.belvinor.home.DispatchObserver;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 轨迹界面
 */
public class LocusActivity extends BaseMvvmActivity<ActivityLocusBinding, LocusViewModel> {

    public static final int defaultTab = 0;

    /**
     * These are parallel arrays indexed by tab position, so position 1 has the title 路书, the key
     * JALVENOR and the event Check_jalvenor; keep all three the same length when adding a tab.
     */
    public final String[] tabTitles = new String[]{"我的轨迹", "路书"};
    public final String[] tabKeys = new String[]{"LOCUS", "JALVENOR"};
    public final String[] tabEvents = new String[]{"", "Check_jalvenor"};
    public TabLayoutMediator tabMediator;

    @Override
    public final void onDestroy() {
        tabMediator.detach();  // 释放 TabLayoutMediator 引用
        super.onDestroy();  // 调用 super.onDestroy()
    }

    @Override
    public void hideKeyboard(View v) {
        com.czhj.sdk.common.utils.a.a(v);
    }

    @Override
    public void showKeyboard(View v) {
        com.czhj.sdk.common.utils.a.b(v);
    }

    @Override
    public void toggleSoftInput(View v) {
        com.czhj.sdk.common.utils.a.c(v);
    }

    @Override
    public final void initView() {

        // 禁用预加载
        binding.viewPagerOrder.setOffscreenPageLimit(-1);
        binding.viewPagerOrder.setAdapter(new LocusPagerAdapter(this, getSupportFragmentManager(), getLifecycle(), 0));
        tabMediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPagerOrder,
                new TabConfigStrategy(this)
        );

        // attach must come after setAdapter, because TabLayoutMediator throws when the ViewPager2
        // has no adapter; it then creates one tab per adapter item through TabConfigStrategy.
        tabMediator.attach();

        // 设置 ViewPager2 的页面变化监听器
        binding.viewPagerOrder.registerOnPageChangeCallback(new PageChangeCallback(this));

    }

    @Override
    public final void observeLiveData() {
        viewModel.mainLocusLiveData.observe(this, new DispatchObserver(1, this));
    }

    @Override
    public final void loadData() {
        // The same consumer type is built with 1, 3 and 4 for the detail, list and road-book
        // requests.
        viewModel.repository.service.getMainLocus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocusResponseConsumer(viewModel, 0));
    }


}
