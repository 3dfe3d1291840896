/*
 * Turns a reverse-geocode result into the way adapter's list for SearchWayActivity. It puts the
 * formatted address first, then the nearby POIs, and shows the address in the search text.
 */
package com.lorranor.belvinor.search;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;
import java.util.List;

public final class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener
{
    public final SearchWayActivity activity;
    
    public RegeocodeListener(SearchWayActivity activity)
    {
        this.activity = activity;
    }
    
    /**
     * 逆地理编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode)
    {
        // Only result code 1000 is handled; with any other code, the list and text stay unchanged.
        if (1000 == rCode)
        {
            List<PoiItem> poiList = result.getRegeocodeAddress().getPois();
            if (poiList != null)
            {
                // Puts an entry with empty id and title, the queried point and the formatted
                // address at index 0, so that the first row always stands for the address itself;
                // SearchWayClickListener relies on index 0.
                poiList.add(0, new PoiItem("", result.getRegeocodeQuery().getPoint(), "", result.getRegeocodeAddress().getFormatAddress()));
                activity.searchWayText.setText(result.getRegeocodeAddress().getFormatAddress());
            }
            // With no POI list, any existing items are cleared so stale results are not shown.
            if (poiList == null)
            {
                final ArrayList<PoiItem> arrayList = activity.wayAdapter.items;
                if (arrayList != null)
                {
                    arrayList.clear();
                    activity.wayAdapter.notifyDataSetChanged();
                }
            }
            else
            {
                final ArrayList<PoiItem> arrayList = activity.wayAdapter.items;
                // The existing list object is reused when present; otherwise a new one is made
                // before the result is copied in.
                if (arrayList != null)
                    arrayList.clear();
                else
                    activity.wayAdapter.items = new ArrayList<>();
                activity.wayAdapter.items.addAll(poiList);
                activity.wayAdapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * 地理编码
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode)
    {
    
    }
}
