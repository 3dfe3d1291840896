/*
 * Receives reverse-geocode results for the set-point activity. It stores the address object on the
 * activity and shows the formatted address in the activity's address text. Forward geocode results
 * are ignored.
 */
package app.map.selection;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorranor.belvinor.map.MapSetpointPOIActivity;

public final class SetpointGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final MapSetpointPOIActivity activity;

    public SetpointGeocodeListener(MapSetpointPOIActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
    }

    @Override
    public final void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // A failure, or a result without a formatted address, leaves the activity's previous
        // address object and text unchanged.
        if (AMapException.CODE_AMAP_SUCCESS == resultCode) {
            if (regeocodeResult == null ||
                    regeocodeResult.getRegeocodeAddress() == null ||
                    regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
                return;
            }
            final RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            activity.regeocodeAddress =regeocodeAddress;
            activity.addressText.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        }
    }
}
