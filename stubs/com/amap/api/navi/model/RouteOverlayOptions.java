// Stand-in for com.amap.api.navi.model.RouteOverlayOptions of the AMap navigation SDK.
package com.amap.api.navi.model;

public class RouteOverlayOptions {
    public void setLineWidth(float lineWidth) { }
}
