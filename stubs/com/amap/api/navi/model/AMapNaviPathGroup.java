// Stand-in for com.amap.api.navi.model.AMapNaviPathGroup of the AMap navigation SDK: the routes of an
// independent route calculation.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPathGroup {
    private final List<AMapNaviPath> paths;

    public AMapNaviPathGroup(List<AMapNaviPath> paths) {
        this.paths = paths;
    }

    public int getPathCount() { return paths.size(); }
    public AMapNaviPath getPath(int index) { return paths.get(index); }
    public AMapNaviPath getMainPath() { return paths.isEmpty() ? null : paths.get(0); }
}
