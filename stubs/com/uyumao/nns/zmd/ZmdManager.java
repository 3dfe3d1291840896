/* Stand-in for Umeng ZMD (anti-fraud analytics service, not reachable here): init completes locally and tells the listener. */
package com.uyumao.nns.zmd;

import android.content.Context;

public final class ZmdManager {
    private ZmdManager() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, InitCompleteListener listener) {
        if (listener != null) {
            listener.initComplete();
        }
    }
}
