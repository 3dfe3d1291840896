/*
 * After the AMap finishes loading, it parses the activity's latitude and longitude strings and
 * moves the camera there at zoom 17. It also adds a marker at that spot and stores it in
 * activity.marker. activity.map must already be set when the load callback fires.
 */
package correctionui;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;

/**
 * 地图加载完成：移到电子眼位置并标出
 */
public final class MapLoadedListener implements AMap.OnMapLoadedListener {
    public final CameraErrorCorrectionActivity activity;

    public MapLoadedListener(CameraErrorCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapLoaded() {
        try {
            // Double.parseDouble throws NullPointerException for a null string and
            // NumberFormatException for text that is not a number; both are caught below, so the
            // map keeps its default view and gets no marker.
            LatLng position = new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude));
            activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f));
            // When parsing fails, this line is skipped and activity.marker keeps its previous
            // value.
            activity.marker = activity.map.addMarker(new MarkerOptions().position(position));
        } catch (NumberFormatException | NullPointerException e) {
            // 没有电子眼坐标时保持地图默认位置
        }
    }
}
