// Stand-in for com.autonavi.base.amap.api.mapcore.IAMapDelegate of the AMap map SDK's engine.
package com.autonavi.base.amap.api.mapcore;

import com.autonavi.base.amap.mapcore.MapConfig;

public interface IAMapDelegate {
    MapConfig getMapConfig();

    void setMapCustomEnable(boolean enable, boolean reload);

    void reloadMapCustomStyle();
}
