/*
 * Receives the answer to a single-POI lookup started for a tip. It finishes the activity with a
 * SearchPoiItemResult built from the POI, or falls back to geocoding the stored tip when the
 * lookup fails.
 */
package com.lorranor.belvinor.search;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

public final class PoiItemSearchListener implements PoiSearchV2.OnPoiSearchListener {
    
    public final SearchPoiResultActivity activity;
    public final Tip tip;
    
    public PoiItemSearchListener(SearchPoiResultActivity activity, Tip tip) {
        this.activity = activity;
        this.tip = tip;
    }
    
    /**
     * List searches are not used by this listener; only the single-item callback below does work.
     */
    @Override
    public final void onPoiSearched(PoiResultV2 result, int code) {
    }
    
    @Override
    public final void onPoiItemSearched(PoiItemV2 item, int code) {
        SearchPoiResultActivity activity = this.activity;
        // Only code 1000 with a non-null item finishes directly. Any other code, or a null item,
        // falls through to geocodeTip with the original tip.
        if (code == 1000) {
            if (item != null) {
                // The result carries the POI's id, point, title, snippet and city fields, plus the
                // activity's current comeHereEvent flag.
                activity.finishWithResult(new SearchPoiItemResult(item.getPoiId(),
                        item.getLatLonPoint(), item.getTitle(), item.getSnippet(), item.getCityCode(),
                        item.getCityName(), activity.comeHereEvent));
                return;
            }
        }
        // Fall back to resolving the tip's location by geocoding
        activity.geocodeTip(this.tip);
    }
}
