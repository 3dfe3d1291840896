// Stand-in for the AMap SDK's internal class com.amap.api.col.3nsl.ml (obfuscated in the SDK): the static flag the start screen clears.
package com.amap.api.col._3nsl;

public class ml {
    public static boolean i = true;
}
