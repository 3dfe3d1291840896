// Stand-in for an internal class of the AMap SDK (com.amap.api.col.3nsl, obfuscated in the SDK; not rebuilt): the SDK's error logger; writes to the Android log.
package com.amap.api.col._3nsl;

import android.util.Log;

public class jq {
    public static void g(Throwable e, String className, String method) {
        Log.w(className, method, e);
    }
}
