/*
 * Receives the splash ad load result. On success it stores the ad on the shared manager, attaches
 * a close listener and puts the ad view into the container. On a load or render failure it asks
 * the load callback to schedule dismissal. Render success needs no work here, since the view is
 * already added when the ad loads.
 */
package com.lorranor.ad;

import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManagerHolder;
import app.listeners.SplashAdListener;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * 开屏广告加载监听，加载成功后缓存广告并放入容器
 */
public final class SplashViewLoader implements TTAdNative.CSJSplashAdListener {
    public final SplashAdListener loadCallback;
    public final ViewGroup container;

    public SplashViewLoader(SplashAdListener loadCallback, ViewGroup container) {
        this.loadCallback = loadCallback;
        this.container = container;
    }

    /**
     * 渲染成功
     */
    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        // 无需处理
    }

    /**
     * 加载广告成功，缓存广告并展示
     */
    @Override
    public final void onSplashLoadSuccess(CSJSplashAd splashAd){
        AdManagerHolder.manager.splashAd = splashAd; // 缓存ad
        splashAd.setSplashAdListener(new SplashAdCloseListener(this)); // 处理关闭事件
        View splashView = splashAd.getSplashView(); // 获取广告视图
        // Clearing first means the container ends up holding only this ad view, even if earlier
        // views were present.
        container.removeAllViews(); // 清空容器
        container.addView(splashView);
    }

    /**
     * 渲染失败
     */
    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        loadCallback.scheduleDismiss();
    }

    /**
     * 加载失败
     */
    @Override
    public final void onSplashLoadFail(CSJAdError error){
        loadCallback.scheduleDismiss();
    }
}
