/* Stand-in for Tencent GDT ads SDK (ad SDK, not served; no ad network here): tells a listener, on the main thread, that no ad was filled. */
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public final class NoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoAd() {
    }

    public static AdError error() {
        return new AdError(AdError.NO_AD, "no ad: no ad network available");
    }

    public static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
