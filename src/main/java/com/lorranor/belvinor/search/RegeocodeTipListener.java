/*
 * Receives a reverse-geocode answer for a tip and finishes the activity with a
 * SearchPoiItemResult. The id, point, name and address come from the tip, and the city code and
 * city name come from the reverse-geocoded address when the call succeeds.
 */
package com.lorranor.belvinor.search;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;

public final class RegeocodeTipListener implements GeocodeSearch.OnGeocodeSearchListener {
    
    public final SearchPoiResultActivity activity;
    public final Tip tip;
    
    public RegeocodeTipListener(SearchPoiResultActivity activity, Tip tip) {
        this.activity = activity;
        this.tip = tip;
    }
    
    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int code) {
        SearchPoiResultActivity activity = this.activity;
        Tip tip = this.tip;
        // On code 1000 the city code and city name are taken from the regeocoded address. Any
        // other code still finishes the screen, using the constructor without city fields.
        if (code == 1000) {
            activity.finishWithResult(new SearchPoiItemResult(tip.getPoiID(), tip.getPoint(),
                    tip.getName(), tip.getAddress(),
                    result.getRegeocodeAddress().getCityCode(), result.getRegeocodeAddress().getCity(),
                            activity.comeHereEvent));
        } else {
            activity.finishWithResult(new SearchPoiItemResult(tip.getPoiID(), tip.getPoint(),
                    tip.getName(), tip.getAddress(), activity.comeHereEvent));
        }
    }
    
    /**
     * Forward geocoding is not used here.
     */
    @Override
    public final void onGeocodeSearched(GeocodeResult result, int code) {
    }
}
