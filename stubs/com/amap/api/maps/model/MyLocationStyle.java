// Stand-in for com.amap.api.maps.model.MyLocationStyle of the AMap map SDK.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;
    public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7;

    private BitmapDescriptor myLocationIcon;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private long interval = 1000;
    private float strokeWidth = 1f;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { myLocationIcon = icon; return this; }
    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }
    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }
    /**
     * The color is dropped in this stub, unlike the SDK, which keeps it and returns it from
     * getRadiusFillColor.
     */
    public MyLocationStyle radiusFillColor(int color) { return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }
    public MyLocationStyle showMyLocation(boolean show) { showMyLocation = show; return this; }

    public BitmapDescriptor getMyLocationIcon() { return myLocationIcon; }
    public int getMyLocationType() { return myLocationType; }
    public long getInterval() { return interval; }
    public float getStrokeWidth() { return strokeWidth; }
    public boolean isMyLocationShowing() { return showMyLocation; }
}
