/*
 * Empty geocoding listener whose two callbacks are both final, so forward and reverse geocode
 * results passed to it are ignored.
 */
package com.lorranor.belvinor.adapter;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public class OnGeocodeSearchAdapter implements GeocodeSearch.OnGeocodeSearchListener {
    @Override
    public final void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    @Override
    public final void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }
}
