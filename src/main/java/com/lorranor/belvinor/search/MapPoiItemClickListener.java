/*
 * Forwards a tap on a POI row in the map fragment's list to the fragment's interaction listener,
 * passing the chosen PoiItemV2.
 */
package com.lorranor.belvinor.search;

import android.view.View;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter4.BaseQuickAdapter;

public final class MapPoiItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    
    public final SearchPoiShowMapFragment fragment;
    
    public MapPoiItemClickListener(SearchPoiShowMapFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int index) {
        SearchPoiShowMapFragment.OnMapPoiItemInteractionListener listener =
                fragment.listener;
        // With no listener attached, the tap is dropped silently.
        if (listener != null) {
            // The item is read from fragment.poiAdapter, not from the adapter argument, so both
            // must refer to the same data.
            listener.onPoiItemChosen((PoiItemV2) fragment.poiAdapter.getItem(index));
        }
    }
}
