/* Stand-in for Kuaishou ads SDK (ad SDK, not served; no ad network here, so no ad object is ever made): a full-screen video ad type. */
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
