// Stand-in for com.amap.api.maps.model.Polyline of the AMap map SDK: keeps its options; the map stand-in draws it.
package com.amap.api.maps.model;

public final class Polyline {
    private final Overlays map;
    private final PolylineOptions options;
    private boolean removed;

    /** Made by the map stand-in's addPolyline. */
    public Polyline(Overlays map, PolylineOptions options) {
        this.map = map;
        this.options = options == null ? new PolylineOptions() : options;
    }

    public PolylineOptions getOptions() { return options; }

    public java.util.List<LatLng> getPoints() { return options.getPoints(); }

    public boolean isVisible() { return options.isVisible(); }

    public void setVisible(boolean visible) {
        options.visible(visible);
        map.changed();
    }

    public boolean isRemoved() { return removed; }

    public void remove() {
        if (removed) return;
        removed = true;
        map.removeOverlay(this);
    }
}
