// Stand-in for com.autonavi.base.ae.gmap.GLMapEngine of the AMap map SDK's engine: the map stand-in has no
// GL engine, so the engine keeps one overlay bundle per engine id and the taps it is given.
package com.autonavi.base.ae.gmap;

import android.util.SparseArray;

import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;

public class GLMapEngine {
    private final SparseArray<GLOverlayBundle> bundles = new SparseArray<>();

    public synchronized GLOverlayBundle getOverlayBundle(int engineId) {
        GLOverlayBundle bundle = bundles.get(engineId);
        if (bundle == null) {
            bundle = new GLOverlayBundle();
            bundles.put(engineId, bundle);
        }
        return bundle;
    }

    public void addGestureSingleTapMessage(float x, float y) {
    }
}
