// Stand-in for com.amap.apis.utils.core.api.AMapUtilCoreApi of the AMap SDK core: the flag the code clears.
package com.amap.apis.utils.core.api;

public class AMapUtilCoreApi {
    public static boolean a = true;
}
