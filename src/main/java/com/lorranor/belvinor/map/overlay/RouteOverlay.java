package com.lorranor.belvinor.map.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.lorranor.belvinor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的一条路线：起终点标记与路线折线
 */
public class RouteOverlay {
    public AMap aMap;
    public LatLng startLatLng;
    public LatLng endLatLng;
    public Marker startMarker;
    public Marker endMarker;
    public final List<Polyline> polylines = new ArrayList<>();
    public float width = 18F;

    public final void addStartAndEndMarker() {
        if (startLatLng != null) {
            startMarker = aMap.addMarker(new MarkerOptions().position(startLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_start)));
        }
        if (endLatLng != null) {
            endMarker = aMap.addMarker(new MarkerOptions().position(endLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.bubble_end)));
        }
    }

    public final void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    public final void clearOverlays() {
        removeFromMap();
    }
}
