// Stand-in for com.amap.api.navi.AMapNaviView of the AMap navigation SDK: a FrameLayout showing the map
// stand-in (see com.amap.api.maps.MapSurface), keeping its options and telling its listener when loaded.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapSurface;

public class AMapNaviView extends MapSurface {
    public static final int CAR_UP_MODE = 0;
    public static final int NORTH_UP_MODE = 1;

    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int naviMode = CAR_UP_MODE;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        post(() -> {
            if (listener != null) listener.onNaviViewLoaded();
        });
    }

    @Override
    public AMap getMap() {
        return super.getMap();
    }

    public AMapNaviViewOptions getViewOptions() { return viewOptions; }

    public void setViewOptions(AMapNaviViewOptions options) {
        viewOptions = options == null ? new AMapNaviViewOptions() : options;
        getMap().setMapType(viewOptions.getMapStyle() == com.amap.api.navi.enums.MapStyle.NIGHT ? AMap.MAP_TYPE_NIGHT : AMap.MAP_TYPE_NAVI);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) { this.listener = listener; }

    public void setNaviMode(int mode) {
        naviMode = mode;
        if (listener != null) listener.onNaviMapMode(mode);
    }

    public int getNaviMode() { return naviMode; }

    public void setShowMode(int mode) {
        if (listener != null) listener.onNaviViewShowMode(mode);
    }

    /**
     * Both setters here are empty, so neither the congestion bar nor the traffic light view ever
     * appears. In the SDK they show or hide those parts of the navigation view.
     */
    public void setShowDriveCongestion(boolean show) { }

    public void setShowTrafficLightView(boolean show) { }
}
