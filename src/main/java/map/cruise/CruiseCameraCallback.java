/*
 * Runs after an AMap camera animation. When the animation finishes, it records the animation
 * target as the activity's last position and clears traffic markers on the map fragment. A
 * cancelled animation changes nothing.
 */
package map.cruise;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.lorranor.belvinor.belviNor.cruise.MapMotuCruiseActivity;

/**
 * 地图动画完成回调：记录目标位置并通知地图 Fragment
 */
public final class CruiseCameraCallback implements AMap.CancelableCallback {
    public final MapMotuCruiseActivity activity;
    public final LatLng target;

    public CruiseCameraCallback(MapMotuCruiseActivity activity, float zoom, LatLng target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onFinish() {
        activity.lastPosition = target;

        BelviNorFragment mapFragment = activity.mapFragment;
        // The fragment may not exist yet, so markers are cleared only when it is present.
        if (mapFragment != null) {
            mapFragment.clearTrafficMarkers();
        }
    }

    @Override
    public void onCancel() {
    }
}
