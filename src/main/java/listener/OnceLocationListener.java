/*
 * Location callback that moves the cruise map to each valid fix it receives, at zoom 17. It does
 * nothing else with the location.
 */
package listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lorranor.belvinor.aimless.MotuAimlessActivity;

/**
 * 自由巡航页首次定位：把地图移到当前位置
 */
public final class OnceLocationListener implements AMapLocationListener {
    public final MotuAimlessActivity activity;

    public OnceLocationListener(MotuAimlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // In AMap location an error code of 0 means success; failed fixes, a null location, or a
        // map that is not ready yet are skipped.
        if (location == null || location.getErrorCode() != 0 || activity.aMap == null) {
            return;
        }
        activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17f));
    }
}
