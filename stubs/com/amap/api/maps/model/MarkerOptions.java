// Stand-in for com.amap.api.maps.model.MarkerOptions of the AMap map SDK.
package com.amap.api.maps.model;

public final class MarkerOptions implements Cloneable {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private String title;
    private String snippet;
    private boolean visible = true;
    private float zIndex;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    /**
     * The flag is dropped in this stub, unlike the SDK, whose MarkerOptions keeps it and reports
     * it through isDraggable.
     */
    public MarkerOptions draggable(boolean draggable) { return this; }
    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    public MarkerOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }

    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public boolean isVisible() { return visible; }
    public float getZIndex() { return zIndex; }

    @Override
    public MarkerOptions clone() {
        try {
            return (MarkerOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
