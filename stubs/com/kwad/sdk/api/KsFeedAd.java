/* Stand-in for Kuaishou ads SDK (ad SDK, not served; no ad network here, so no ad object is ever made): a feed ad type. */
package com.kwad.sdk.api;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    int getECPM();

    int getInteractionType();

    void setAdInteractionListener(AdInteractionListener listener);

    void setVideoPlayConfig(KsVideoPlayConfig config);
}
