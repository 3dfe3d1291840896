/* Stand-in for the GroMore GDT adapter base (ad SDK plumbing, not served; no mediation host here): adapter log lines go to android.util.Log. */
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
