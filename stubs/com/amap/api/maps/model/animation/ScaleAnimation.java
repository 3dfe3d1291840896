// Stand-in for com.amap.api.maps.model.animation.ScaleAnimation of the AMap map SDK (a scale leaves the
// marker's position as it is).
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
