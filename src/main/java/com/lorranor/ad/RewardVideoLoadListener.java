/*
 * Loads a rewarded video for a caller and shows it at once. Both the loaded and the cached-ad
 * callbacks store the ad in the shared manager's rewardVideoAd; whichever runs first passes it, with
 * the stored activity, to ADManagerHandler.showRewardVideo. Errors go to the RewardAdListener's onError, and
 * the cached callback that takes no argument is ignored.
 */
package com.lorranor.ad;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManagerHolder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lorranor.belvinor.policy.RewardAdListener;

/**
 * 加载激励广告的对象监听器
 */
public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final RewardAdListener callback;
    public final Activity activity;
    private boolean shown;

    public RewardVideoLoadListener(RewardAdListener callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * 发生失败
     */
    @Override
    public final void onError(int code, String msg) {
        callback.onError();
    }


    /**
     * 缓存视频
     */
    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        AdManagerHolder.manager.rewardVideoAd = ttRewardVideoAd;
        // The RewardAdListener serves as the reward listener, so it gets reward, close and error
        // events; a null ad here also ends in its onError.
        if (shown) {
            return;
        }
        shown = true;
        ADManagerHandler.showRewardVideo(ttRewardVideoAd,activity,callback);
    }
    @Override
    public final void onRewardVideoCached() {
        // 不处理
    }

    /**
     * 加载广告
     */
    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        AdManagerHolder.manager.rewardVideoAd = ttRewardVideoAd; // 存放全局使用
        if (shown) {
            return;
        }
        shown = true;
        ADManagerHandler.showRewardVideo(ttRewardVideoAd,activity,callback); // 支持展示
    }
}
