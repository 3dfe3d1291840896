/*
 * Reacts to the rewarded video started from the old city-limit list. When the reward is earned, it
 * adds the pending city's code to today's set of ad-unlocked cities in MMKV and refreshes the
 * fragment's list and counter. When the ad closes, it opens the pending city if the flag is true,
 * clears pendingCity and destroys the shared reward ad. Errors only show a toast.
 */
package com.lorranor.belvinor.policy;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lorranor.ad.ADManagerHandler;
import com.lorranor.belvinor.me.bean.CityLimitBean;
import com.lorranor.belvinor.utils.ToastUtil;
import com.tencent.mmkv.MMKV;

import app.ads.AdManagerHolder;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public final class RewardAdListener implements ADManagerHandler.ADRewardVideoListener {

    public final oldPolicyCityListFragment fragment;

    public RewardAdListener(oldPolicyCityListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onRewardClosed(boolean z) {
        oldPolicyCityListFragment listFragment = this.fragment;
        if (z) {
            CityLimitBean cityLimitBean = listFragment.pendingCity;
            if (cityLimitBean != null) {
                oldPolicyCityListFragment.openCityPage(listFragment, cityLimitBean);
            }
        }
        // pendingCity is cleared whatever the flag, so a later ad for another tap cannot open this
        // city.
        listFragment.pendingCity = null;
        ADManagerHandler adManagerHandler = AdManagerHolder.manager;
        TTRewardVideoAd rewardVideoAd = adManagerHandler.rewardVideoAd;
        // The shared ad held in AdManagerHolder.manager is destroyed and nulled only when it has a
        // mediation manager.
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            adManagerHandler.rewardVideoAd.getMediationManager().destroy();
            adManagerHandler.rewardVideoAd = null;
        }
    }

    @Override
    public final void onRewardEarned() {
        oldPolicyCityListFragment listFragment = this.fragment;
        CityLimitBean cityLimitBean = listFragment.pendingCity;
        // Nothing is recorded if pendingCity has already been cleared, for example by an earlier
        // onRewardClosed.
        if (cityLimitBean != null) {
            String cityCode = cityLimitBean.cityCode;

            MMKV mmkv = MMKV.defaultMMKV();

            String savedDay = mmkv.decodeString("ad_city_day");
            // %tF formats the date as year-month-day, so the day key changes at local midnight.
            String today = String.format("%tF", Calendar.getInstance().getTime());

            // 记录当天通过广告解锁的城市，跨天时清除前一天的记录
            Set cityCodes;
            // Storage layout: the key "ad_city_day" holds the current day string, and that day
            // string is itself the key of the day's city-code set. On the same day the stored set
            // is extended; on a new day the old day's set is removed and a fresh set is started.
            if (!TextUtils.isEmpty(savedDay) && today.equals(savedDay)) {
                cityCodes = mmkv.decodeStringSet(savedDay, null);

                if (cityCodes == null) {
                    cityCodes = new HashSet();
                }
            } else {

                if (!TextUtils.isEmpty(savedDay)) {
                    mmkv.removeValueForKey(savedDay);
                }

                mmkv.encode("ad_city_day", today);

                cityCodes = new HashSet();
            }

            // Adding a code that is already unlocked changes nothing because this is a Set, so the
            // count grows only for new cities.
            cityCodes.add(cityCode);

            mmkv.encode(today, cityCodes);

            PolicyAdapter policyAdapter = listFragment.adapter;

            // The adapter's set is refreshed after the write, so the five-city check in
            // OldCityLimitItemClickListener sees the new city.
            policyAdapter.adCityIds = PolicyADHelper.getTodayAdCityIds();

            policyAdapter.notifyDataSetChanged();

            listFragment.refreshAdState();
        }
    }

    @Override
    public final void onError() {
        String string = "广告资源获取错误，无法显示限行政策信息";

        ToastUtil.showToast(string);
    }
}
