/* Stand-in for Umeng common SDK (analytics/push init, service not reachable here): init only records that it ran. */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }
}
