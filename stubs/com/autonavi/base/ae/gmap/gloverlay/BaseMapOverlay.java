// Stand-in for com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay of the AMap map SDK's engine (type only).
package com.autonavi.base.ae.gmap.gloverlay;

public class BaseMapOverlay {
}
