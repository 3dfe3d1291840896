/* Stand-in for Pangle/GroMore ads SDK (ad SDK, not served; no ad network here): init keeps the config, start answers from that state, the ad manager loads no ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Answers on the main thread: fail when init was not called first, else success. */
    public static void start(Callback callback) {
        final boolean initialized = config != null;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialized) {
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.start called before TTAdSdk.init");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
