package com.lorranor.belvinor.map.overlay;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePathV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能（避让）路线：按驾车路径的折线绘制，带起终点标记
 */
public class MotuRouteOverlayV2 extends RouteOverlay {
    public static final int ROUTE_COLOR = Color.parseColor("#3370FF");

    public DrivePathV2 drivePath;
    // 导航页使用带纹理的粗线
    public boolean useTexture;

    public MotuRouteOverlayV2() {
    }

    public MotuRouteOverlayV2(AMap aMap, DrivePathV2 drivePath, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startLatLng = start == null ? null : new LatLng(start.getLatitude(), start.getLongitude());
        this.endLatLng = end == null ? null : new LatLng(end.getLatitude(), end.getLongitude());
    }

    public final void drawRoute() {
        removeFromMap();
        if (aMap == null || drivePath == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        if (startLatLng != null) {
            points.add(startLatLng);
        }
        List<LatLonPoint> polyline = drivePath.getPolyline();
        if (polyline != null) {
            for (LatLonPoint point : polyline) {
                points.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        if (endLatLng != null) {
            points.add(endLatLng);
        }
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(points).width(width).color(ROUTE_COLOR)
                .zIndex(useTexture ? 2F : 1F)));
        addStartAndEndMarker();
    }
}
