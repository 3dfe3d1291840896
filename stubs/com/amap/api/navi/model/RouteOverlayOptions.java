// Stand-in for com.amap.api.navi.model.RouteOverlayOptions of the AMap navigation SDK.
package com.amap.api.navi.model;

public class RouteOverlayOptions {
    private float lineWidth = 30f;

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getLineWidth() { return lineWidth; }
}
