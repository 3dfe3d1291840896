// Stand-in for an internal class of the AMap SDK (com.amap.api.col.3nsl, obfuscated in the SDK; not rebuilt): the custom-style loader; holds its context.
package com.amap.api.col._3nsl;

import android.content.Context;

import java.lang.ref.WeakReference;

public class d9 {
    public WeakReference<Context> e;
}
