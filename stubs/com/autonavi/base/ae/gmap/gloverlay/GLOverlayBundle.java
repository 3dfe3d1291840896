// Stand-in for com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle of the AMap map SDK's engine: holds overlays.
package com.autonavi.base.ae.gmap.gloverlay;

import java.util.ArrayList;
import java.util.List;

public class GLOverlayBundle {
    private final List<BaseMapOverlay> overlays = new ArrayList<>();

    public synchronized void addOverlay(BaseMapOverlay overlay) {
        if (overlay != null && !overlays.contains(overlay)) overlays.add(overlay);
    }
}
