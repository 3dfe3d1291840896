/*
 * Reloads reverse-geocoded data for the navigation map only when the camera settles far from the
 * centre used by the last reload, which the activity keeps in latLng.
 */
package app.navi.callbacks;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.lorranor.belvinor.navi.NormalNaviActivity;

public final class NaviCameraListener implements AMap.OnCameraChangeListener {

    public final NormalNaviActivity activity;

    public NaviCameraListener(NormalNaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 此处不处理
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // 先和自己的历史中心点做比较！
        boolean needReload = false;

        // The first finished camera move always reloads, since no centre has been recorded yet.
        if (activity.latLng == null) {
            needReload = true;
        } else {
            // 计算经纬度距离（单位：米）
            float distance = AMapUtils.calculateLineDistance(
                    activity.latLng,              // 旧的视野中心点
                    cameraPosition.target         // 当前视野中心点
            );

            // Smaller moves leave latLng unchanged, so drift adds up from the last reload point;
            // three 12 km pans one way reload on the third, at 36 km.
            if (distance >= 30000.0f) {
                // 视野中心点偏移 30KM ，重新加载数据
                needReload = true;
            }
        }

        if (needReload) {
            activity.latLng = cameraPosition.target; // 更新中心点

            activity.mapViewModel.regeocode(activity.latLng.longitude, activity.latLng.latitude);

        }
    }
}
