// Stand-in for com.amap.api.maps.Projection of the AMap map SDK: Web Mercator between the camera of the map
// stand-in and the pixels of its view.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    static final double TILE = 256;

    private final CameraPosition camera;
    private final int centerX, centerY;

    Projection(CameraPosition camera, int centerX, int centerY) {
        this.camera = camera;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /** Mercator x of the longitude, world width 1. */
    static double mercX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    /** Mercator y of the latitude, world height 1, north at 0. */
    static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double lngOf(double x) {
        return x * 360.0 - 180.0;
    }

    static double latOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double worldSize(float zoom) {
        return TILE * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize(camera.zoom);
        double dx = (mercX(latLng.longitude) - mercX(camera.target.longitude)) * size;
        double dy = (mercY(latLng.latitude) - mercY(camera.target.latitude)) * size;
        return new Point((int) Math.round(centerX + dx), (int) Math.round(centerY + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom);
        double x = mercX(camera.target.longitude) + (point.x - centerX) / size;
        double y = mercY(camera.target.latitude) + (point.y - centerY) / size;
        return new LatLng(latOf(y), lngOf(x));
    }
}
