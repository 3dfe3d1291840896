/* Stand-in for Kuaishou ads SDK (ad SDK, not served; no ad network here, so no ad object is ever made): load result listeners. */
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
