/*
 * Clears the fragment's city-only flag once the camera animation started by a tip click has
 * finished, reaching the fragment through the click listener that started it.
 */
package app.map.selection;

import com.amap.api.maps.AMap;

public final class CameraAnimationCallback implements AMap.CancelableCallback {
    public final TipClickListener owner;

    public CameraAnimationCallback(TipClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        owner.fragment.cityOnlyMode = false;
    }

    /**
     * A cancelled animation leaves the flag set.
     */
    @Override
    public final void onCancel() {
    }
}
