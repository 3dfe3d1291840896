// Stand-in for com.amap.api.navi.model.AMapNaviPath of the AMap navigation SDK: a route through given points.
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final long pathid;
    private final List<NaviLatLng> coordList;
    private final List<NaviLatLng> wayPoint;
    private final int allLength;
    private final int allTime;
    private final String labels;
    private final int strategy;

    public AMapNaviPath(long pathid, List<NaviLatLng> coordList, List<NaviLatLng> wayPoint, int allLength, int allTime,
                        String labels, int strategy) {
        this.pathid = pathid;
        this.coordList = coordList;
        this.wayPoint = wayPoint;
        this.allLength = allLength;
        this.allTime = allTime;
        this.labels = labels;
        this.strategy = strategy;
    }

    public long getPathid() { return pathid; }
    /** The route's points, start to end. */
    public List<NaviLatLng> getCoordList() { return coordList; }
    public List<NaviLatLng> getWayPoint() { return wayPoint; }
    public NaviLatLng getStartPoint() { return coordList.isEmpty() ? null : coordList.get(0); }
    public NaviLatLng getEndPoint() { return coordList.isEmpty() ? null : coordList.get(coordList.size() - 1); }
    /** Metres. */
    public int getAllLength() { return allLength; }
    /** Seconds. */
    public int getAllTime() { return allTime; }
    public String getLabels() { return labels; }
    public int getStrategy() { return strategy; }
    /** Yuan; the stand-in's routes use no toll roads. */
    public int getTollCost() { return 0; }
    /** The stand-in's routes know no traffic lights. */
    public List<AMapTrafficLight> getLightList() { return new ArrayList<>(); }

    public LatLngBounds getBoundsForPath() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (NaviLatLng p : coordList) b.include(new LatLng(p.getLatitude(), p.getLongitude()));
        return b.build();
    }
}
