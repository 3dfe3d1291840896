/*
 * Receives the result of a POI lookup by id for a tapped history tip. A successful lookup returns
 * fresh POI details, city included, to the fragment. A failure falls back to reverse-geocoding the
 * tip's stored point.
 */
package com.lorranor.belvinor.main.ui.search.history;

import androidx.annotation.NonNull;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.lorranor.belvinor.search.SearchPoiItemResult;

public final class PoiIdSearchListener implements PoiSearchV2.OnPoiSearchListener {
    @NonNull
    public final TipHistoryToGoListFragment fragment;
    public final Tip tip;

    public PoiIdSearchListener(@NonNull TipHistoryToGoListFragment fragment, Tip tip) {
        this.fragment = fragment;
        this.tip = tip;
    }

    /**
     * Only id lookups use this listener, so keyword search results are ignored.
     */
    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS && poiItemV2 != null) {
            fragment.returnSearchResult(new SearchPoiItemResult(poiItemV2.getPoiId(),
                    poiItemV2.getLatLonPoint(),
                    poiItemV2.getTitle(),
                    poiItemV2.getSnippet(),
                    poiItemV2.getCityCode(),
                    poiItemV2.getCityName(),
                    true));
        } else {
            // On a failure code or a null item, resolveTipLocation builds the result from the tip
            // itself.
            fragment.resolveTipLocation(tip);
        }
    }
}
