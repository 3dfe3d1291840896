/*
 * Receives the reverse-geocode answer for one Tip and turns it into a SearchPoiItemResult that is
 * sent to the fragment. The Tip's own id, point, name and address are used in both branches. City
 * code and city are added only on success.
 */
package com.lorranor.belvinor.main.ui.search;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.lorranor.belvinor.search.SearchPoiItemResult;

public final class RegeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final SearchPoiFragment fragment;
    public final Tip tip;

    public RegeocodeSearchListener(final SearchPoiFragment fragment, final Tip tip) {
        this.fragment = fragment;
        this.tip = tip;
    }

    @Override
    public final void onRegeocodeSearched(final RegeocodeResult regeocodeResult, final int rCode) {

        // With rCode 1000, the city code and city come from the regeocode address. Any other code
        // builds the result from the Tip alone, so the fragment still gets a result.
        if (1000 == rCode) {
            fragment.deliverSearchResult(new SearchPoiItemResult(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress(), regeocodeResult.getRegeocodeAddress().getCityCode(), regeocodeResult.getRegeocodeAddress().getCity(), fragment.calculateRoute));


        } else {
            fragment.deliverSearchResult(new SearchPoiItemResult(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress(), fragment.calculateRoute));
        }
    }

    /**
     * Forward geocoding is not requested through this listener, so this callback does nothing.
     */
    @Override
    public final void onGeocodeSearched(final GeocodeResult geocodeResult, final int n) {
    }
}
