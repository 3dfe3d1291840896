// Stand-in for com.amap.api.maps.model.Marker of the AMap map SDK: keeps what the code sets; the map
// stand-in draws it.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private static int nextId;

    private final String id;
    private final Overlays map;
    private MarkerOptions options;
    private Object object;
    private boolean clickable = true;
    private boolean removed;
    private boolean infoWindowShown;
    private Point pixelPosition;
    private Animation animation;

    /** Made by the map stand-in's addMarker. */
    public Marker(Overlays map, MarkerOptions options) {
        synchronized (Marker.class) {
            id = "Marker" + (++nextId);
        }
        this.map = map;
        this.options = options == null ? new MarkerOptions() : options.clone();
    }

    public String getId() { return id; }

    public MarkerOptions getOptions() { return options; }

    public void setMarkerOptions(MarkerOptions options) {
        if (options == null) return;
        this.options = options.clone();
        pixelPosition = null;
        map.changed();
    }

    public LatLng getPosition() {
        if (pixelPosition != null) return map.fromScreen(pixelPosition);
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        pixelPosition = null;
        options.position(position);
        map.changed();
    }

    /** Pins the marker to a screen point: it stays there while the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
        map.changed();
    }

    /** The screen point the marker is pinned to, or null. */
    public Point getPixelPosition() { return pixelPosition; }

    public String getTitle() { return options.getTitle(); }
    public void setTitle(String title) { options.title(title); }
    public String getSnippet() { return options.getSnippet(); }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        map.changed();
    }

    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }

    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public boolean isVisible() { return options.isVisible(); }

    public void setVisible(boolean visible) {
        options.visible(visible);
        map.changed();
    }

    public float getZIndex() { return options.getZIndex(); }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
        map.changed();
    }

    /** Draws the marker above all others. */
    public void setToTop() {
        map.toTop(this);
    }

    public void showInfoWindow() {
        infoWindowShown = !removed && map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (infoWindowShown) map.hideInfoWindow(this);
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void setAnimation(Animation animation) { this.animation = animation; }

    /** Runs the animation set: when its duration is over, its end state (e.g. a translation's target) stays. */
    public boolean startAnimation() {
        // Unlike the SDK, which moves the marker smoothly over the duration, this stub draws no
        // in-between frames: the marker jumps to the end position once the delay is over.
        final Animation a = animation;
        if (a == null || removed) return false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (removed) return;
            LatLng target = a.endPosition(getPosition());
            if (target != null) setPosition(target);
        }, Math.max(0, a.getDuration()));
        return true;
    }

    public boolean isRemoved() { return removed; }

    public void remove() {
        if (removed) return;
        hideInfoWindow();
        removed = true;
        map.removeOverlay(this);
    }

    public void destroy() {
        remove();
        object = null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
