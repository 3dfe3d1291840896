/* Stand-in for Kuaishou ads SDK (ad SDK, not served; no ad network here, so no ad object is ever made): an interstitial ad type. */
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    interface AdInteractionListener {
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(android.app.Activity activity, KsVideoPlayConfig config);
}
