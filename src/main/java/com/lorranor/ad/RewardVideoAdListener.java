/*
 * Loads a rewarded video and shows it straight away, like SilentRewardVideoListener, but reports
 * load errors to the RewardVideoListener's onError. The ad from either the load or the cached
 * callback is kept in the shared manager's pendingRewardVideoAd, and the first one to arrive is
 * shown once with the stored activity.
 */
package com.lorranor.ad;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManagerHolder;
import app.home.callbacks.RewardVideoListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励广告加载监听，加载后展示
 */
public final class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    public final RewardVideoListener callback;
    public final Activity activity;
    private boolean shown;

    public RewardVideoAdListener(RewardVideoListener callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * 广告加载
     */
    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        AdManagerHolder.manager.pendingRewardVideoAd = ad;
        if (shown) return;
        shown = true;
        ADManagerHandler.showRewardVideo(ad,activity,callback);
    }

    @Override
    public final void onRewardVideoCached() {
        // 无功能
    }

    /**
     * 失败
     */
    @Override
    public final void onError(int code, String msg){
        // The SDK's error code and message are not passed on, so the caller only learns that
        // loading failed.
        callback.onError();
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad){
        AdManagerHolder.manager.pendingRewardVideoAd = ad;
        if (shown) return;
        shown = true;
        ADManagerHandler.showRewardVideo(ad,activity,callback);
    }
}
