/*
 * Applies view model output to the map fragment, choosing by type code. Type 0 redraws polygons, 1
 * redraws polylines, 2 and 3 replace the POI markers from result-to-options maps, and any other
 * type replaces them from merged POI beans. Every branch first removes what it last drew and then
 * draws the new data, so each emission fully replaces the previous overlay of its kind. Polygons,
 * polylines and markers are tracked in the fragment's lists, which this code keeps in step with
 * the map.
 */
package com.lorranor.belvinor.belviNor;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.lorranor.api.poi.response.MotuPoiMarkerResult;
import com.lorranor.belvinor.belviNor.poi.entity.PoiGasMotuAndMapBean;
import com.lorranor.belvinor.utils.MapDrawUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapOverlayObserver implements Observer {
    /**
     * Fixed at construction; the emitted value is cast to whatever this type expects.
     */
    public final int type;
    public final BelviNorFragment fragment;

    public MapOverlayObserver(BelviNorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0:
                List<LatLng[]> polygonList = (List<LatLng[]>) o;
                ArrayList<Polygon> polygons = this.fragment.polygons;
                // Old polygons are taken off the map before the list is cleared; otherwise they
                // would stay drawn with no reference left to remove them.
                if (!polygons.isEmpty()) {
                    for (Polygon polygon : polygons) {
                        polygon.remove();
                    }
                }
                polygons.clear();
                // A null or empty list leaves the map with no polygons.
                if (polygonList != null && polygonList.size() > 0) {
                    for (LatLng[] latLngs : polygonList) {
                        polygons.add(MapDrawUtil.drawPolygon(this.fragment.aMap, latLngs));
                    }
                }
                break;
            case 1:
                List<LatLng[]> polylineList = (List<LatLng[]>) o;
                ArrayList<Polyline> polylines = this.fragment.polylines;
                // Same remove-then-clear-then-draw order as the polygons; a null or empty list
                // removes all polylines.
                if (!polylines.isEmpty()) {
                    for (Polyline polyline : polylines) {
                        polyline.remove();
                    }
                }
                polylines.clear();
                if (polylineList != null && polylineList.size() > 0) {
                    for (LatLng[] latLngs : polylineList) {
                        polylines.add(MapDrawUtil.drawPolyline(this.fragment.aMap, latLngs));
                    }
                }
                break;
            case 2:
                Map<MotuPoiMarkerResult, MarkerOptions> merchantMarkerOptionMap = (Map<MotuPoiMarkerResult, MarkerOptions>) o;
                // The fragment's cameraAnchor is dropped along with the old POI markers, in each
                // marker branch.
                this.fragment.cameraAnchor = null;
                this.fragment.clearPoiMarkers();
                if (merchantMarkerOptionMap != null && merchantMarkerOptionMap.size() > 0) {
                    Iterator<Map.Entry<MotuPoiMarkerResult, MarkerOptions>> it = merchantMarkerOptionMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<MotuPoiMarkerResult, MarkerOptions> markerOptionsEntry = it.next();
                        Marker merchantMarker = this.fragment.aMap.addMarker(markerOptionsEntry.getValue());
                        // The source result is stored as the marker's object so code reading it
                        // gets the result back. The marker is made clickable and kept in
                        // poiMarkers so the next emission can clear it.
                        merchantMarker.setObject(markerOptionsEntry.getKey());
                        merchantMarker.setClickable(true);
                        this.fragment.poiMarkers.add(merchantMarker);
                    }
                }
                break;
            case 3:
                Map<MotuPoiMarkerResult, MarkerOptions> batteryMarkerOptionMap = (Map<MotuPoiMarkerResult, MarkerOptions>) o;
                // Same steps as type 2, applied to a second marker map.
                this.fragment.cameraAnchor = null;
                this.fragment.clearPoiMarkers();
                if (batteryMarkerOptionMap != null && batteryMarkerOptionMap.size() > 0) {
                    Iterator<Map.Entry<MotuPoiMarkerResult, MarkerOptions>> it = batteryMarkerOptionMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<MotuPoiMarkerResult, MarkerOptions> markerOptionsEntry = it.next();
                        Marker batteryChargeMarker = this.fragment.aMap.addMarker(markerOptionsEntry.getValue());
                        batteryChargeMarker.setObject(markerOptionsEntry.getKey());
                        batteryChargeMarker.setClickable(true);
                        this.fragment.poiMarkers.add(batteryChargeMarker);
                    }
                }
                break;
            default:
                // Keys are PoiGasMotuAndMapBean of any payload type, and each key becomes its
                // marker's object as in the other marker cases.
                Map<PoiGasMotuAndMapBean<? extends Object>, MarkerOptions> markerOptionMap = (Map<PoiGasMotuAndMapBean<? extends Object>, MarkerOptions>) o;
                this.fragment.cameraAnchor = null;
                this.fragment.clearPoiMarkers();
                if (markerOptionMap != null && markerOptionMap.size() > 0) {
                    Iterator<Map.Entry<PoiGasMotuAndMapBean<? extends Object>, MarkerOptions>> it = markerOptionMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<PoiGasMotuAndMapBean<? extends Object>, MarkerOptions> markerOptionsEntry = it.next();
                        Marker poiMarker = this.fragment.aMap.addMarker(markerOptionsEntry.getValue());
                        poiMarker.setObject(markerOptionsEntry.getKey());
                        poiMarker.setClickable(true);
                        this.fragment.poiMarkers.add(poiMarker);
                    }
                }
                break;
        }
    }
}
