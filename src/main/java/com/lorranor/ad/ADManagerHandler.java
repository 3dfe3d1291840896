/*
 * Starts the TTAdSdk once per process and shows a loaded rewarded video, routing its playback
 * events to an ADRewardVideoListener through a RewardInteractionListener. The static flags hold
 * SDK state shared by all callers, while the instance fields hold the splash and rewarded ads that
 * the load listeners store on the shared manager.
 */
package com.lorranor.ad;

import android.app.Activity;
import android.app.Application;

import app.ads.AdCustomController;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 封装穿山甲广告的初始化与激励视频展示，并负责回调
 */
public class ADManagerHandler {
    public static boolean sdkInitialized = false;
    /**
     * RewardVideoLoadListener writes this field, while SilentRewardVideoListener and
     * RewardVideoAdListener write pendingRewardVideoAd instead.
     */
    public TTRewardVideoAd rewardVideoAd;
    public TTRewardVideoAd pendingRewardVideoAd;
    public CSJSplashAd splashAd;
    /**
     * In the code shown, this flag is only ever cleared, by AdSdkStartCallbackAdapter when the SDK
     * start fails.
     */
    public static boolean sdkStarted = false;

    /**
     * 初始化，只做一次
     */
    public static void initSdk(Application application){
        // The flag is set only after init returns, so later calls skip init; if init throws, the
        // flag stays false and the next call retries.
        if (!sdkInitialized){
            TTAdSdk.init(application,
                    new TTAdConfig.Builder()
                            .appId("YOUR_CSJ_APP_ID")
                            .debug(false)
                            .useMediation(true)
                            .supportMultiProcess(true)
                            .customController(new AdCustomController())
                            .build());
            sdkInitialized = true;
        }
    }

    /**
     * 展示激励视频，广告为空时回调错误
     */
    public static void showRewardVideo(TTRewardVideoAd ttRewardVideoAd, Activity activity, ADRewardVideoListener rewardVideoListener){
        // A null ad reports onError at once and nothing is shown; the listener itself must be
        // non-null, or this line throws.
        if (ttRewardVideoAd == null){
            rewardVideoListener.onError();
            return;
        }
        // A new interaction listener is attached before the ad is shown, and it replaces any
        // listener set on this ad earlier.
        ttRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(rewardVideoListener));
        ttRewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * 回调
     */
    public interface ADRewardVideoListener{
        void onRewardEarned();
        void onRewardClosed(boolean rewardEarned);
        void onError();
    }

    /**
     * SDK 启动成功回调
     */
    public interface AdSdkStartCallback{
        void success();
    }

    /**
     * 开屏广告回调
     */
    public interface ADSplashListener{
        void scheduleDismiss();
    }
}
