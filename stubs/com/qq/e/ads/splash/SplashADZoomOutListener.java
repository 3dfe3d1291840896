/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): splash callbacks with zoom-out. */
package com.qq.e.ads.splash;

public interface SplashADZoomOutListener extends SplashADListener {
    void onZoomOut();

    void onZoomOutPlayFinish();

    boolean isSupportZoomOut();
}
