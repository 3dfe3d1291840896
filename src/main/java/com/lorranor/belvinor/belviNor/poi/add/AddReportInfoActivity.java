/*
 * Hosts a two-tab reporting screen, camera at index 0 and business at index 1, in a ViewPager2
 * joined to a TabLayout. initView fills pages, sets the pager adapter, attaches a
 * TabLayoutMediator that uses ReportTabConfigurator, and adds ReportTabSelectedListener; each of
 * these receives this activity. The info text starts with the first description, and initObserve
 * ties the view model's result LiveData to this activity's lifecycle.
 */
package com.lorranor.belvinor.belviNor.poi.add;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityAddReportInfoBinding;
import com.lorranor.belvinor.main.ui.routing.common.RoutingPagerAdapter;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportBusinessFragment;
import com.lorranor.belvinor.belviNor.poi.add.ui.ReportCameraFragment;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import app.observers.MultiTypeObserver;
import app.poi.ReportTabConfigurator;
import app.poi.ReportTabSelectedListener;

import java.util.ArrayList;

/**
 * 上报电子眼或商家
 */
public class AddReportInfoActivity extends
        BaseMvvmActivity<ActivityAddReportInfoBinding, AddPoiGasChargingStationViewModel> {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Filled by initView in the same order as descriptions, tabTitles and tabIcons, so index 0 is
     * the camera report and index 1 the business report in every one of them.
     */
    public final ArrayList<Fragment> pages = new ArrayList<>();
    /**
     * 上报类型描述
     */
    public final String[] descriptions = new String[]{
            "1、选择具体位置，精确到具体道路跟抓拍方向。\n" +
                    "2、选择电子眼抓拍类型，例如：闯限行等。\n" +
                    "3、上传抓拍照片及描述(道路名称+抓拍方向)即可提交。\n" +
                    "4、抓拍数据审核成功后，系统默认赠送一周会员。",
            "1、定位选择商家店铺具体位置。\n" +
                    "2、填写店铺/俱乐部/车行/驿站名称。\n" +
                    "3、上传商家店铺图片跟描述即可提交。\n" +
                    "4、店铺审核后，即可在地图首页商家地图中展示。",
    };
    /**
     * tab标题
     */
    public final String[] tabTitles = new String[]{
            "上传电子眼",
            "上传商家",
    };
    /**
     * tab icon
     */
    public final int[] tabIcons = new int[]{
            R.drawable.ic_report_info_camera,
            R.drawable.ic_report_info_business
    };

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // Each page gets an empty Bundle so getArguments() returns non-null inside it; adding the
        // camera page first keeps it aligned with index 0 of the parallel arrays.
        Fragment cameraFragment = new ReportCameraFragment();
        cameraFragment.setArguments(new Bundle());
        pages.add(cameraFragment);
        Fragment businessFragment = new ReportBusinessFragment();
        businessFragment.setArguments(new Bundle());
        pages.add(businessFragment);

        RoutingPagerAdapter pagerAdapter = new RoutingPagerAdapter(this, this);
        mBinding.viewPager.setAdapter(pagerAdapter);

        // attaches the ViewPager2 to the TabLayout and uses TabLayoutMediator to synchronize
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, new ReportTabConfigurator(this))
                .attach();

        // tab切换回调
        mBinding.tabLayout.addOnTabSelectedListener(new ReportTabSelectedListener(this));

        // 默认显示第一个tab的描述
        mBinding.infoMsgText.setText(descriptions[0]);
    }

    @Override
    public void initObserve() {
        // Bound to this activity as lifecycle owner, so results stop arriving once it is
        // destroyed.
        mViewModel.resultLiveData.observe(this, new MultiTypeObserver(14, this));
    }

    @Override
    public void initData() {
    }

}
