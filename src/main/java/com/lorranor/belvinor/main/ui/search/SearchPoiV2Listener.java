/*
 * Receives the answer to a single-POI lookup for a Tip. A successful answer becomes a
 * SearchPoiItemResult for the fragment. Anything else falls back to the fragment's
 * reverseGeocodeTip with the same Tip, so a result can still be delivered.
 */
package com.lorranor.belvinor.main.ui.search;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.lorranor.belvinor.search.SearchPoiItemResult;

public final class SearchPoiV2Listener implements PoiSearchV2.OnPoiSearchListener {

    public final SearchPoiFragment fragment;
    public final Tip tip;

    public SearchPoiV2Listener(final SearchPoiFragment fragment, final Tip tip) {
        this.fragment = fragment;
        this.tip = tip;
    }

    @Override
    public final void onPoiItemSearched(final PoiItemV2 poiItem, final int rCode) {
        // Both rCode 1000 and a non-null item are required. A 1000 with no item also takes the
        // fallback.
        if (rCode == 1000 && poiItem != null) {
            fragment.deliverSearchResult(new SearchPoiItemResult(poiItem.getPoiId(), poiItem.getLatLonPoint(), poiItem.getTitle(), poiItem.getSnippet(), poiItem.getCityCode(), poiItem.getCityName(), fragment.calculateRoute));
        } else {
            fragment.reverseGeocodeTip(tip);
        }
    }

    /**
     * List searches are not requested here; only the single-item callback does any work.
     */
    @Override
    public final void onPoiSearched(final PoiResultV2 poiResultV2, final int rCode) {
    }
}
