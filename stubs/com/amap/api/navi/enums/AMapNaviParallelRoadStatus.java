// Stand-in for com.amap.api.navi.enums.AMapNaviParallelRoadStatus of the AMap navigation SDK (type only).
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
}
