/*
 * Reverse-geocode callback for one tip. It fills the edited route point with the tip's own name,
 * address, id and point, and takes only city code and city name from the geocoder.
 */
package com.lorranor.belvinor.main.ui.routing.common;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;

public final class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final RoutingPoiResultActivity activity;
    /**
     * Supplies every value except the city fields, on both the success and the failure path.
     */
    public final Tip tip;

    public RegeocodeListener(RoutingPoiResultActivity activity, Tip tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
        if (AMapException.CODE_AMAP_SUCCESS == resultCode) {
            String name = tip.getName();
            String address = tip.getAddress();
            String pid = tip.getPoiID();
            // Only the city fields come from the reverse-geocode result; the stored point is still
            // the tip's.
            String adCode = result.getRegeocodeAddress().getCityCode();
            String cityName = result.getRegeocodeAddress().getCity();
            LatLonPoint point = tip.getPoint();
            activity.applyEditedParam(name, address, pid, adCode, cityName, point);
        } else {
            String name = tip.getName();
            String address = tip.getAddress();
            String pid = tip.getPoiID();
            LatLonPoint point = tip.getPoint();
            // On failure the point is still applied, with empty strings for city code and city
            // name, so selection goes ahead without city data.
            activity.applyEditedParam(name, address, pid, "", "", point);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 不处理
    }
}
