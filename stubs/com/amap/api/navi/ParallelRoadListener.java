// Stand-in for com.amap.api.navi.ParallelRoadListener of the AMap navigation SDK.
package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus status);
}
