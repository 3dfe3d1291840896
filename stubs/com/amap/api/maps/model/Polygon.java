// Stand-in for com.amap.api.maps.model.Polygon of the AMap map SDK: keeps its options; the map stand-in draws it.
package com.amap.api.maps.model;

public final class Polygon {
    private final Overlays map;
    private final PolygonOptions options;
    private boolean removed;

    /** Made by the map stand-in's addPolygon. */
    public Polygon(Overlays map, PolygonOptions options) {
        this.map = map;
        this.options = options == null ? new PolygonOptions() : options;
    }

    public PolygonOptions getOptions() { return options; }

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
