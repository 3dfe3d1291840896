/*
 * Shows a four-page swipeable introduction, then hands off to the plate setup screen or the home
 * screen. startActivity passes the isFirstIn flag, initData copies it into firstIn, and initView
 * builds the pager, one indicator dot per guide image, and the first page's icon, title and
 * description. GuidePageChangeCallback is given this activity when it is registered on the pager.
 * The next button reads firstIn to choose where to go, forwards the flag and closes this screen.
 */
package com.lorranor.belvinor.startapp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.GuideAdapter;
import app.listeners.GuidePageChangeCallback;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.main.HomeMainActivity;
import com.lorranor.belvinor.utils.PixelUtil;
import com.belvinor.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 功能介绍引导页
 */
public class FunctionIntroductionActivity extends BaseActivity {

    /**
     * One params object is shared by every indicator view built in initView, so changing it
     * changes all dots at once.
     */
    public final ViewGroup.LayoutParams wrapLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public final List<Integer> guideImageIds = Arrays.asList(
            R.drawable.guide_1,
            R.drawable.guide_2,
            R.drawable.guide_3,
            R.drawable.guide_4);

    /**
     * iconIds, titles and descriptions are indexed by page, parallel to guideImageIds; initView
     * shows entry 0 before any page change happens.
     */
    public final int[] iconIds = new int[]{R.drawable.ic_motu_intelligent_route_white, R.drawable.ic_electronic_eye_white, R.drawable.ic_ride_track_white, R.drawable.ic_automatic_cruise_white};
    public final String[] titles = new String[]{"智能导航规划", "抓拍电子眼", "骑行轨迹", "巡航模式"};
    public final String[] descriptions = new String[]{"一键规避抓拍风险区域", "查看电子眼位置、规则", "记录骑行轨迹、分享绕行经验", "自由探索城市道路"};

    //是否是第一次安装启动、进入首页
    public boolean firstIn = false;

    public GuideAdapter guideAdapter;

    public ViewPager2 guidePager;
    public ImageView[] indicatorViews;
    public LinearLayout indicatorLayout;
    public ImageView iconView;
    public TextView labelView;
    public TextView messageView;

    /**
     * The extra key "isFirstIn" must match the key read in initData, where a missing extra reads
     * as false.
     */
    public static void startActivity(Context context, boolean isFirstIn) {
        Intent intent = new Intent(context, FunctionIntroductionActivity.class);
        intent.putExtra("isFirstIn", isFirstIn);
        context.startActivity(intent);
    }

    @Override
    public final boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pageguide;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void initData() {
        firstIn = getIntent().getBooleanExtra("isFirstIn", false);
    }

    @Override
    public final void initView() {
        setImmersiveStatusBar(true);

        guidePager = findViewById(R.id.guide_view_pager);
        indicatorLayout = findViewById(R.id.layout_indicator);
        iconView = findViewById(R.id.img_icon);
        labelView = findViewById(R.id.txt_label);
        messageView = findViewById(R.id.txt_msg);

        final Button nextButton = findViewById(R.id.btn_guide_next);
        nextButton.setOnClickListener(this);

        guideAdapter = new GuideAdapter();
        guideAdapter.submitList(guideImageIds);
        guidePager.setAdapter(guideAdapter);

        // One dot per guide image; each dot is tagged with its page index and padded 2dp on the
        // right to space the row.
        int guideSize = guideImageIds.size();
        indicatorViews = new ImageView[guideSize];
        for (int i = 0; i < guideSize; i++) {
            final ImageView indicatorView = new ImageView(this);
            indicatorView.setLayoutParams(wrapLayoutParams);
            indicatorView.setImageResource(R.drawable.ic_indicator);
            indicatorView.setPadding(0,0, PixelUtil.dpToPx(2.0F),0);
            indicatorViews[i] = indicatorView;
            indicatorView.setTag(i);
            indicatorLayout.addView(indicatorView);
        }
        // Assumes at least one guide image: with an empty list the array has no index 0 and this
        // line throws.
        indicatorViews[0].setImageResource(R.drawable.ic_indicator_selected);

        iconView.setImageResource(iconIds[0]);
        labelView.setText(titles[0]);
        messageView.setText(descriptions[0]);

        guidePager.registerOnPageChangeCallback(new GuidePageChangeCallback(this));
    }


    @Override
    public void onDebouncedClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.btn_guide_next) {
            Intent intent = null;
            // On first install the user goes on to plate setup, otherwise straight home; e.g.
            // firstIn true opens InitializeNumberPlateActivity with isFirstIn=true.
            if (firstIn) {
                intent = new Intent(this, InitializeNumberPlateActivity.class);
            } else {
                intent = new Intent(this, HomeMainActivity.class);
            }
            intent.putExtra("isFirstIn", firstIn);
            startActivity(intent);
            // Finishing takes the guide off the back stack, so Back from the next screen does not
            // return here.
            finish();
        }
    }
}
