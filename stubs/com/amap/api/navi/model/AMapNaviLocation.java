// Stand-in for com.amap.api.navi.model.AMapNaviLocation of the AMap navigation SDK.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final long time;
    private final float speed;
    private final float bearing;

    public AMapNaviLocation(NaviLatLng coord, long time, float speed, float bearing) {
        this.coord = coord;
        this.time = time;
        this.speed = speed;
        this.bearing = bearing;
    }

    public NaviLatLng getCoord() { return coord; }
    public long getTime() { return time; }
    /** km/h. */
    public float getSpeed() { return speed; }
    public float getBearing() { return bearing; }
}
