/*
 * Handles reverse-geocode results from the AMap geocode search and hands the fragment one place to
 * show. When the address lists POIs, the first one is shown as is. Otherwise a place is assembled
 * from the address fields and the queried point, with an empty id. Forward geocoding results are
 * ignored.
 */
package app.home.callbacks;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorranor.belvinor.main.ui.home.HomeFragment;
import com.lorranor.belvinor.search.SearchPoiItemResult;

import java.util.List;

/**
 * 逆地理编码结果回调，将查询到的地址信息交给 HomeFragment 展示
 */
public final class GeocodeResultListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final HomeFragment homeFragment;

    public GeocodeResultListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only result code 1000 is handled; any other code leaves the fragment unchanged.
        if (1000 == rCode) {
            List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
            if (pois != null && pois.size() > 0) {
                // Only the first POI in the list is used; the rest are dropped.
                PoiItem poiItem = pois.get(0);
                homeFragment.showPoiInfo(new SearchPoiItemResult(poiItem.getPoiId(), poiItem.getLatLonPoint(), poiItem.getTitle(), poiItem.getSnippet(), poiItem.getCityCode(), poiItem.getCityName(), false), true, false);
            } else {
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                // The title falls back to the formatted address when the street is empty.
                // Otherwise city, district, street and number are joined with no separators, so a
                // street name followed by number "12" ends in "...12". The snippet is the
                // neighborhood plus a "nearby" suffix, or empty.
                homeFragment.showPoiInfo(new SearchPoiItemResult("",
                        regeocodeResult.getRegeocodeQuery().getPoint(),
                        TextUtils.isEmpty(regeocodeAddress.getStreetNumber().getStreet()) ?
                                regeocodeAddress.getFormatAddress() :
                                regeocodeAddress.getCity() + regeocodeAddress.getDistrict() +
                                        regeocodeAddress.getStreetNumber().getStreet() + regeocodeAddress.getStreetNumber().getNumber(),
                        TextUtils.isEmpty(regeocodeAddress.getNeighborhood()) ? "" : regeocodeAddress.getNeighborhood() + "附近",
                        regeocodeAddress.getCityCode(),
                        regeocodeAddress.getCity(),
                        false),
                        true,
                        false);
            }
        }
    }
}
