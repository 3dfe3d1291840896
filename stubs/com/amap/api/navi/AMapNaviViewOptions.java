// Stand-in for com.amap.api.navi.AMapNaviViewOptions of the AMap navigation SDK: keeps the options.
package com.amap.api.navi;

import android.graphics.Bitmap;

import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.RouteOverlayOptions;

public class AMapNaviViewOptions {
    private final RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
    private boolean autoChangeZoom = true;
    private boolean autoLockCar = true;
    private boolean eagleMapVisible;
    private boolean secondActionVisible = true;
    private boolean settingMenuEnabled;
    private boolean showCameraDistance = true;
    private boolean trafficLayerEnabled = true;
    private boolean trafficLine = true;
    private boolean widgetOverSpeedPulseEffective = true;
    private MapStyle mapStyle = MapStyle.DAY;
    private String customStylePath;
    private Bitmap wayPointBitmap;

    public RouteOverlayOptions getRouteOverlayOptions() { return routeOverlayOptions; }
    public void setAutoChangeZoom(boolean enabled) { autoChangeZoom = enabled; }
    public void setAutoLockCar(boolean enabled) { autoLockCar = enabled; }
    public void setEagleMapVisible(boolean visible) { eagleMapVisible = visible; }
    public void setSecondActionVisible(boolean visible) { secondActionVisible = visible; }
    public void setSettingMenuEnabled(boolean enabled) { settingMenuEnabled = enabled; }
    public void setShowCameraDistance(boolean show) { showCameraDistance = show; }
    public void setTrafficLayerEnabled(boolean enabled) { trafficLayerEnabled = enabled; }
    public void setTrafficLine(boolean enabled) { trafficLine = enabled; }
    public void setWidgetOverSpeedPulseEffective(boolean effective) { widgetOverSpeedPulseEffective = effective; }
    public void setWayPointBitmap(Bitmap bitmap) { wayPointBitmap = bitmap; }

    public void setMapStyle(MapStyle style, String customStylePath) {
        mapStyle = style;
        this.customStylePath = customStylePath;
    }

    public MapStyle getMapStyle() { return mapStyle; }
}
