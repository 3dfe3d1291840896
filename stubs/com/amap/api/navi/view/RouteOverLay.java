// Stand-in for com.amap.api.navi.view.RouteOverLay of the AMap navigation SDK: draws a navigation route on the
// map stand-in as a polyline with start, end and way point markers.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private static final int ROUTE_COLOR = 0xFF1A9AFF;

    private final AMap aMap;
    private AMapNaviPath path;
    private Bitmap startBitmap;
    private Bitmap endBitmap;
    private boolean showViaMarker = true;
    private float transparency = 1f;
    private int zIndex;
    private Polyline polyline;
    private final List<Marker> markers = new ArrayList<>();

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
    }

    public void setStartPointBitmap(Bitmap bitmap) { startBitmap = bitmap; }
    public void setEndPointBitmap(Bitmap bitmap) { endBitmap = bitmap; }
    /**
     * These two ignore their arguments in this stub, unlike the SDK's overlay, which can show
     * traffic light icons and colour the route by traffic.
     */
    public void setLightsVisible(boolean visible) { }
    public void setTrafficLine(boolean enabled) { }
    public void showViaMarker(boolean show) { showViaMarker = show; }
    public void setTransparency(float transparency) { this.transparency = Math.max(0f, Math.min(1f, transparency)); }
    public void setZindex(int zIndex) { this.zIndex = zIndex; }

    public void addToMap() {
        removeFromMap();
        if (aMap == null || path == null || path.getCoordList().isEmpty()) return;
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        int alpha = Math.round(transparency * 255);
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(30f)
                .color((alpha << 24) | (ROUTE_COLOR & 0xFFFFFF)).zIndex(zIndex));
        markers.add(aMap.addMarker(new MarkerOptions().position(points.get(0)).zIndex(zIndex + 1)
                .icon(startBitmap == null ? null : BitmapDescriptorFactory.fromBitmap(startBitmap))));
        markers.add(aMap.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).zIndex(zIndex + 1)
                .icon(endBitmap == null ? null : BitmapDescriptorFactory.fromBitmap(endBitmap))));
        if (showViaMarker) {
            for (NaviLatLng w : path.getWayPoint()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(new LatLng(w.getLatitude(), w.getLongitude())).zIndex(zIndex + 1)));
            }
        }
    }

    public void removeFromMap() {
        if (polyline != null) polyline.remove();
        polyline = null;
        for (Marker m : markers) m.remove();
        markers.clear();
    }

    public void destroy() {
        removeFromMap();
        path = null;
    }

    /** Moves the camera so the whole route shows with the given padding (pixels). */
    public void zoomToSpan(int padding) {
        if (aMap == null || path == null || path.getCoordList().isEmpty()) return;
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(path.getBoundsForPath(), padding));
    }
}
