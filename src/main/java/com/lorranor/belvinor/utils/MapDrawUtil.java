/*
 * Adds a polygon or polyline through the given points to an AMap and returns the created overlay,
 * or null when no points are passed. The polygon has a zero-width stroke and a translucent fill,
 * and the polyline is 3 dp wide.
 */
package com.lorranor.belvinor.utils;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

public class MapDrawUtil {

    public static Polygon drawPolygon(AMap map, LatLng... points) {
        if (points.length == 0) {
            return null;
        }
        PolygonOptions options = new PolygonOptions();
        options.add(points);
        options.strokeWidth(0)
                .strokeColor(Color.parseColor("#4DFF4040"))
                .fillColor(Color.parseColor("#4DFF4040"));
        return map.addPolygon(options);
    }

    public static Polyline drawPolyline(AMap map, LatLng... points) {
        if (points.length == 0) {
            return null;
        }
        PolylineOptions options = new PolylineOptions();
        options.add(points);
        // PixelUtil.dpToPx reads density from the application context, so MyApplication.instance
        // must be set before this runs.
        options.width(PixelUtil.dpToPx(3))
                .color(Color.parseColor("#FF4040"));
        return map.addPolyline(options);
    }

}
