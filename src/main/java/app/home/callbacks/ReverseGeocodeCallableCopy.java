/*
 * Callable that reverse-geocodes a single NaviLatLng through the blocking
 * GeocodeSearch.getFromLocation call. It returns a two-element array with the city code first and
 * the formatted address second, so it should run off the main thread.
 */
package app.home.callbacks;

import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.util.concurrent.Callable;

public final class ReverseGeocodeCallableCopy implements Callable<String[]> {
    public final GeocodeSearch geocodeSearch;
    public final NaviLatLng point;

    @Override
    public String[] call() throws Exception {
        NaviLatLng latLng = this.point;
        // The point's latitude and longitude become a LatLonPoint queried with radius 100 and the
        // autonavi coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.getLatitude(), latLng.getLongitude()), 100, "autonavi");
        // Search failures are not caught and surface as the exception thrown by call().
        RegeocodeAddress regeocodeAddress = geocodeSearch.getFromLocation(query);
        return new String[]{regeocodeAddress.getCityCode(), regeocodeAddress.getFormatAddress()};
    }

    public ReverseGeocodeCallableCopy(GeocodeSearch geocodeSearch, NaviLatLng point) {
        this.geocodeSearch = geocodeSearch;
        this.point = point;
    }
}
