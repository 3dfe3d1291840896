/*
 * Moves the SplashActivity on to its next step once the splash ad closes; show and click events
 * are ignored.
 */
package com.lorranor.ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.lorranor.belvinor.startapp.SplashActivity;

/**
 * 开屏广告交互监听，关闭后进入下一步
 */
public final class SplashAdCloseListener implements CSJSplashAd.SplashAdListener {
    public final SplashViewLoader loader;

    public SplashAdCloseListener(SplashViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        // 无需处理
    }

    /**
     * 开屏关闭监听
     */
    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int i) {
        // The activity is reached through the loader's load callback, so both must still be set.
        // The close type i is not checked, so every kind of close navigates.
        SplashActivity activity = this.loader.loadCallback.activity;
        activity.navigateNext();
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        // 无需处理
    }
}
