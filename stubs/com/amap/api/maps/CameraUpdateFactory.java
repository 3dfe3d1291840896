// Stand-in for com.amap.api.maps.CameraUpdateFactory of the AMap map SDK.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Only a few of the SDK factory's camera updates exist here. The SDK's zoomIn, zoomOut, zoomTo,
 * scrollBy, changeBearing and changeTilt are absent, so code that needs them will not build
 * against this stub.
 */
public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(position.target == null ? c.target : position.target,
                clampZoom(position.zoom), position.tilt, position.bearing));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return newLatLng(target);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** The camera that shows the bounds inside the view less the given margins (pixels). */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = Projection.mercX(bounds.southwest.longitude), x2 = Projection.mercX(bounds.northeast.longitude);
            double y1 = Projection.mercY(bounds.northeast.latitude), y2 = Projection.mercY(bounds.southwest.latitude);
            double availW = Math.max(1, w - left - right), availH = Math.max(1, h - top - bottom);
            double spanX = Math.max(x2 - x1, 1e-9), spanY = Math.max(y2 - y1, 1e-9);
            float zoom = clampZoom((float) Math.min(log2(availW / (Projection.TILE * spanX)),
                    log2(availH / (Projection.TILE * spanY))));
            double size = Projection.worldSize(zoom);
            // the bounds' centre goes to the centre of the free area; the camera target is the view centre
            double cx = (x1 + x2) / 2 - (left + availW / 2 - w / 2.0) / size;
            double cy = (y1 + y2) / 2 - (top + availH / 2 - h / 2.0) / size;
            return new CameraPosition(new LatLng(Projection.latOf(cy), Projection.lngOf(cx)), zoom, c.tilt, c.bearing);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
