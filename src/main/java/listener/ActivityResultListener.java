/*
 * Camera-animation callback on the cruise screen. When the animation finishes, it records its
 * target center in activity.lastCenter. A cancelled animation leaves the previous center in place.
 */
package listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.aimless.MotuAimlessActivity;

/**
 * 自由巡航页跟随移动的镜头动画结束：记下新的地图中心
 */
public final class ActivityResultListener implements AMap.CancelableCallback {
    public final MotuAimlessActivity activity;
    public final float bearing;
    public final LatLng center;

    public ActivityResultListener(MotuAimlessActivity activity, float bearing, LatLng center) {
        this.activity = activity;
        this.bearing = bearing;
        this.center = center;
    }

    @Override
    public final void onFinish() {
        // Only a finished animation updates lastCenter, so the value tracks where the camera
        // actually arrived.
        activity.lastCenter = center;
    }

    @Override
    public final void onCancel() {
    }
}
