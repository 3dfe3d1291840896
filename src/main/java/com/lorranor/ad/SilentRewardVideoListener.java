/*
 * Shows a rewarded video as soon as it loads or is cached. It stores the ad in the shared
 * manager's pendingRewardVideoAd and reports playback to the CruiseRewardListener through
 * ADManagerHandler.showRewardVideo. The cached event that takes no argument is ignored.
 */
package com.lorranor.ad;

import android.app.Activity;

import app.ads.AdManagerHolder;
import app.main.listeners.CruiseRewardListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励广告加载监听
 * 广告展示
 */
public final class SilentRewardVideoListener implements TTAdNative.RewardVideoAdListener {

    public final CruiseRewardListener callback;
    public final Activity activity;
    private boolean shown;

    public SilentRewardVideoListener(CruiseRewardListener callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String msg){

    }
    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        AdManagerHolder.manager.pendingRewardVideoAd = ad; // 挂在adManager上
        // The CruiseRewardListener is used here as an ADRewardVideoListener, so a null ad calls
        // its onError.
        if (shown) return;
        shown = true;
        ADManagerHandler.showRewardVideo(ad,activity,callback); // 展示广告
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad){
        AdManagerHolder.manager.pendingRewardVideoAd = ad;
        if (shown) return;
        shown = true;
        ADManagerHandler.showRewardVideo(ad,activity,callback);
    }

    @Override
    public final void onRewardVideoCached() {
        // 空实现 忽略
    }
}
