package app.navi.callbacks;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;

/**
 * 导航界面：延迟把地图视野移动到路线范围（四周留 150 像素）；地图尚未取得时不做任何事。
 */
public final class NaviBoundsRunnable implements Runnable {
    public final NaviResultObserver observer;
    public final LatLngBounds bounds;

    public NaviBoundsRunnable(NaviResultObserver observer, LatLngBounds bounds) {
        this.observer = observer;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        AMap map = observer.activity.aMap;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        }
    }
}
