// Stand-in for an internal class of the AMap SDK (com.amap.api.col.3nsl, obfuscated in the SDK; not rebuilt): the pro-function auth check; the map stand-in has no auth server, so there is nothing to check.
package com.amap.api.col._3nsl;

import android.content.Context;

public class dh {
    public static void a(Context context) {
    }
}
