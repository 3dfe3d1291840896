/* Stand-in for Umeng common SDK (analytics/push init, service not reachable here): init does nothing. */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
