// Stand-in for an internal class of the Xiaomi push SDK (push; not served, not rebuilt): holds the tiny-data upload flag.
package com.xiaomi.push;

public class gb {
    public static boolean d;
}
