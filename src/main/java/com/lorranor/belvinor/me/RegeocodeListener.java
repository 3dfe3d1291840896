/*
 * Receives reverse-geocoding results for AuthMerchantActivity and writes the formatted address
 * into its locationText; forward-geocoding results are ignored.
 */
package com.lorranor.belvinor.me;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 选定的商家位置：逆地理编码得到的详细地址显示为商家地址
 */
public final class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final AuthMerchantActivity activity;

    public RegeocodeListener(AuthMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a non-null address updates the text; any other result leaves the
        // previous text in place.
        if (1000 == rCode && result != null && result.getRegeocodeAddress() != null) {
            activity.locationText.setText(result.getRegeocodeAddress().getFormatAddress());
        }
    }

    @Override
    public final void onGeocodeSearched(GeocodeResult result, int rCode) {
    }
}
