/*
 * Handles taps in the old city-limit list. After a one-second tap throttle, it either opens the
 * city's policy page directly or, for non-VIP users, loads a rewarded video ad first. The tapped
 * city is stored in the fragment's pendingCity, and RewardAdListener reads it there to record the
 * city and open it once the ad is done.
 */
package com.lorranor.belvinor.policy;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.ad.RewardVideoLoadListener;
import com.lorranor.belvinor.me.bean.CityLimitBean;
import com.lorranor.belvinor.utils.CheckDoubleClickUtils;

import java.util.Set;

import app.db.UserDataHolder;

public final class OldCityLimitItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final oldPolicyCityListFragment fragment;

    public OldCityLimitItemClickListener(oldPolicyCityListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // 防止 1 秒内重复点击
        long currentTimeMillis = System.currentTimeMillis();
        // CheckDoubleClickUtils.lastClickTime is a static field shared with other callers, so a
        // tap anywhere else within the last second also blocks this one; a value of 0 means no tap
        // has happened yet. Example: with taps at 5000 ms and 5600 ms, the second is dropped (600
        // < 1000) and lastClickTime stays 5000.
        long lastClickTime = CheckDoubleClickUtils.lastClickTime;
        if (lastClickTime > 0L && currentTimeMillis - lastClickTime < 1000L) {
            return;
        }
        CheckDoubleClickUtils.lastClickTime = currentTimeMillis;

        oldPolicyCityListFragment listFragment = this.fragment;

        CityLimitBean cityLimitBean = (CityLimitBean) listFragment.adapter
                .getItem(i);

        PolicyAdapter policyAdapter = listFragment.adapter;

        // 非会员且当天看广告解锁的城市未达上限时，需先观看激励视频
        if (!UserDataHolder.userDataCache.isVip()) {
            Set adCityIds = policyAdapter.adCityIds;
            // An ad is required when today's unlocked set is null, or when this city is not in it
            // and fewer than five cities are unlocked. A city already in the set, or any city once
            // five are unlocked, opens directly.
            if (adCityIds == null || !adCityIds.contains(cityLimitBean.cityCode) && policyAdapter.adCityIds.size() < 5) {

                // pendingCity must be set before the ad loads, because RewardAdListener reads it
                // both when the reward is earned and when the ad closes.
                listFragment.pendingCity = (CityLimitBean) listFragment.adapter
                        .getItem(i);

                FragmentActivity activity = listFragment.requireActivity();
                RewardAdListener rewardAdListener = new RewardAdListener(listFragment);

                AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setOrientation(1).build();
                TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot,
                        new RewardVideoLoadListener(rewardAdListener, activity));
                // Returns without opening the page; it is opened later from
                // RewardAdListener.onRewardClosed.
                return;
            }
        }
        oldPolicyCityListFragment.openCityPage(listFragment, cityLimitBean);
    }
}
