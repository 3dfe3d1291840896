// Stand-in for com.amap.api.navi.AMapNaviViewOptions of the AMap navigation SDK: keeps the route overlay options and the map style; the rest are set only.
package com.amap.api.navi;

import android.graphics.Bitmap;

import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.RouteOverlayOptions;

public class AMapNaviViewOptions {
    private final RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
    private MapStyle mapStyle = MapStyle.DAY;

    public RouteOverlayOptions getRouteOverlayOptions() { return routeOverlayOptions; }
    /**
     * The setters here ignore their arguments, unlike the SDK, which applies each option to the
     * navigation view.
     */
    public void setAutoChangeZoom(boolean enabled) { }
    public void setAutoLockCar(boolean enabled) { }
    public void setEagleMapVisible(boolean visible) { }
    public void setSecondActionVisible(boolean visible) { }
    public void setSettingMenuEnabled(boolean enabled) { }
    public void setShowCameraDistance(boolean show) { }
    public void setTrafficLayerEnabled(boolean enabled) { }
    public void setTrafficLine(boolean enabled) { }
    public void setWidgetOverSpeedPulseEffective(boolean effective) { }
    public void setWayPointBitmap(Bitmap bitmap) { }

    public void setMapStyle(MapStyle style, String customStylePath) {
        mapStyle = style;
    }

    public MapStyle getMapStyle() { return mapStyle; }
}
