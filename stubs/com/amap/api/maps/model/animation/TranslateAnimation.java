// Stand-in for com.amap.api.maps.model.animation.TranslateAnimation of the AMap map SDK.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    /**
     * Gives only the end point; AMap moves the marker gradually over the duration.
     */
    @Override
    public LatLng endPosition(LatLng from) {
        float f = endFraction();
        if (target == null || from == null || f == 0f) return null;
        return new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                from.longitude + (target.longitude - from.longitude) * f);
    }
}
