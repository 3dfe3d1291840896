// Not a class of the AMap map SDK: the link from the overlay stand-ins (Marker, Polyline, Polygon) to the map
// stand-in that holds and draws them.
package com.amap.api.maps.model;

import android.graphics.Point;

public interface Overlays {
    void removeOverlay(Object overlay);

    void changed();

    /** Draws the overlay above the others. */
    void toTop(Object overlay);

    Point toScreen(LatLng latLng);

    LatLng fromScreen(Point point);

    /** Shows the info window of the marker (through the map's InfoWindowAdapter); false when there is none. */
    boolean showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);
}
