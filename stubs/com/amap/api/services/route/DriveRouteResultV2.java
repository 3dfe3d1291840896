// Stand-in for com.amap.api.services.route.DriveRouteResultV2 of the AMap search SDK.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResultV2 {
    private RouteSearchV2.DriveRouteQuery driveQuery;
    private List<DrivePathV2> paths = new ArrayList<>();
    private LatLonPoint startPos;

    public DriveRouteResultV2() {
    }

    public RouteSearchV2.DriveRouteQuery getDriveQuery() { return driveQuery; }
    public void setDriveQuery(RouteSearchV2.DriveRouteQuery driveQuery) { this.driveQuery = driveQuery; }
    public List<DrivePathV2> getPaths() { return paths; }
    public void setPaths(List<DrivePathV2> paths) { this.paths = paths; }
    public LatLonPoint getStartPos() { return startPos; }
    public void setStartPos(LatLonPoint startPos) { this.startPos = startPos; }
    /**
     * Empty body: the target is not kept in this stub, unlike the SDK result.
     */
    public void setTargetPos(LatLonPoint targetPos) { }
}
