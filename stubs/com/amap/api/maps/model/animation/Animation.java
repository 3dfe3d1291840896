// Stand-in for com.amap.api.maps.model.animation.Animation of the AMap map SDK.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;

public abstract class Animation {
    public static final int FILL_MODE_FORWARDS = 0;
    public static final int FILL_MODE_BACKWARDS = 1;

    private long duration = 250;
    private Interpolator interpolator;

    public void setDuration(long duration) { this.duration = duration; }
    public long getDuration() { return duration; }
    public void setFillMode(int fillMode) { }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    /** Not in the real SDK: the fraction of the animation left applied at its end (interpolated 1.0). */
    protected float endFraction() {
        return interpolator == null ? 1f : interpolator.getInterpolation(1f);
    }

    /** Not in the real SDK: where a marker at {@code from} stands when the animation is over, or null if unmoved. */
    public LatLng endPosition(LatLng from) {
        return null;
    }
}
