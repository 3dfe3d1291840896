// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): holds the tiny-data extraction guard.
package com.xiaomi.push;

public class gc {
    public static boolean a;
}
