/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): hands out ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
