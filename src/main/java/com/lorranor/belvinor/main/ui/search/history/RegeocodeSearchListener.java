/*
 * Finishes the fallback path for a tapped tip by turning the reverse-geocode answer into a search
 * result. The id, point, name and address always come from the tip. The city code and city name
 * are added only when the result code is 1000.
 */
package com.lorranor.belvinor.main.ui.search.history;

import androidx.annotation.NonNull;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.lorranor.belvinor.search.SearchPoiItemResult;

public final class RegeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
    @NonNull
    public final TipHistoryToGoListFragment fragment;
    @NonNull
    public final Tip tip;

    public RegeocodeSearchListener(@NonNull TipHistoryToGoListFragment fragment, @NonNull Tip tip) {
        this.fragment = fragment;
        this.tip = tip;
    }

    /**
     * Only reverse lookups are issued with this listener, so forward geocode results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (1000 == rCode) {
            fragment.returnSearchResult(new SearchPoiItemResult(tip.getPoiID(),
                    tip.getPoint(),
                    tip.getName(),
                    tip.getAddress(),
                    regeocodeResult.getRegeocodeAddress().getCityCode(),
                    regeocodeResult.getRegeocodeAddress().getCity(),
                    true));
        } else {
            // Any other code still returns a result, built without the city fields.
            fragment.returnSearchResult(new SearchPoiItemResult(tip.getPoiID(), tip.getPoint(), tip.getName(), tip.getAddress(), true));
        }
    }
}
