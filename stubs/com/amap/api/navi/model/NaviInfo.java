// Stand-in for com.amap.api.navi.model.NaviInfo of the AMap navigation SDK: the progress along the route.
package com.amap.api.navi.model;

public class NaviInfo {
    public NaviInfo(int pathRetainDistance, int pathRetainTime) {
    }
}
