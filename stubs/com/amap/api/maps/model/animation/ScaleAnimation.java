// Stand-in for com.amap.api.maps.model.animation.ScaleAnimation of the AMap map SDK (a scale leaves the
// marker's position as it is).
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    private final float fromX, toX, fromY, toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }
}
