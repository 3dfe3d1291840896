/*
 * Turns a POI picked on the map screen into a SearchPoiItemResult with calculateRoute switched on.
 * It delivers that result to the fragment and then calls handleBackNavigation.
 */
package com.lorranor.belvinor.main.ui.search;

import com.amap.api.services.core.PoiItemV2;
import com.lorranor.belvinor.search.SearchPoiItemResult;
import com.lorranor.belvinor.search.SearchPoiShowMapFragment;

public final class SearchPoiMapInteractionListener implements SearchPoiShowMapFragment.OnMapPoiItemInteractionListener {


    public final SearchPoiFragment fragment;

    public SearchPoiMapInteractionListener(final SearchPoiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPoiItemChosen(final PoiItemV2 poiItem) {

        // Set before the result is built, because the constructor call below reads this field.
        fragment.calculateRoute=true;
        fragment.deliverSearchResult(new SearchPoiItemResult(poiItem.getPoiId(), poiItem.getLatLonPoint(), poiItem.getTitle(), poiItem.getSnippet(), poiItem.getCityCode(), poiItem.getCityName(), fragment.calculateRoute));

        fragment.handleBackNavigation();
    }
}
