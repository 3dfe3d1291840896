// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): the SDK's logger; writes to the Android log.
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

public class b {
    private static final String TAG = "MiPush";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void h(Throwable e) {
        Log.w(TAG, e);
    }

    public static void n(String msg) {
        Log.w(TAG, msg);
    }
}
