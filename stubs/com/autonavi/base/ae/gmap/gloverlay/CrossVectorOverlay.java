// Stand-in for com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay of the AMap map SDK's engine (type only).
package com.autonavi.base.ae.gmap.gloverlay;

public class CrossVectorOverlay extends BaseMapOverlay {
}
