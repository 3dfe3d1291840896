/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): splash ad type; the stand-in never loads one. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    MediationSplashManager getMediationManager();
}
