/*
 * Takes reverse-geocode results for the camera's position and stores the city code in the
 * activity's extraNote field. Forward-geocode results are ignored. A failed search leaves
 * extraNote with whatever it held before.
 */
package correctionui;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorranor.belvinor.belviNor.poi.camera.correction.CameraErrorCorrectionActivity;

/**
 * 电子眼位置的逆地理编码结果：城市编码随纠错提交 (ChangeTrafficCameraBody.cityCode)
 */
public final class GeocodeResultListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final CameraErrorCorrectionActivity activity;

    public GeocodeResultListener(CameraErrorCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the AMap search success code; any other code, a null result or a missing address
        // leaves extraNote unchanged.
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
            activity.extraNote = result.getRegeocodeAddress().getCityCode();
        }
    }

    @Override
    public final void onGeocodeSearched(GeocodeResult result, int rCode) {
    }
}
