// Stand-in for com.amap.api.maps.UiSettings of the AMap map SDK: keeps whether scroll gestures are on; the rest are set only.
package com.amap.api.maps;

public final class UiSettings {
    private boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) { }
    public void setMyLocationButtonEnabled(boolean enabled) { }
    public void setScaleControlsEnabled(boolean enabled) { }
    public void setZoomControlsEnabled(boolean enabled) { }
    public void setLogoBottomMargin(int margin) { }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { }
}
