/* Stand-in for Kuaishou ads SDK (ad SDK, not served; no ad network here, so no ad object is ever made): a splash ad type. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    interface SplashScreenAdInteractionListener {
    }

    View getView(Context context, SplashScreenAdInteractionListener listener);
}
