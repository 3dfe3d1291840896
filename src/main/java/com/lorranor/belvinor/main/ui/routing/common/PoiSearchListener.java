package com.lorranor.belvinor.main.ui.routing.common;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

/**
 * Handles a single-POI lookup for a chosen tip. On success it fills the edited route point from
 * the POI. Otherwise it hands the original tip to the activity's geocodeTip.
 */
public final class PoiSearchListener implements PoiSearchV2.OnPoiSearchListener {
    public final RoutingPoiResultActivity activity;
    /**
     * Kept so the failure path can fall back to the tip that started the lookup.
     */
    public final Tip tip;

    public PoiSearchListener(RoutingPoiResultActivity activity, Tip tip) {
        this.activity = activity;
        this.tip = tip;
    }

    /**
     * poi搜索结果回调。
     */
    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int resultCode) {
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItem, int resultCode) {
        // A non-null item with a success code is needed; its title, snippet, id, city and point
        // become the edited route point.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && poiItem != null) {
            String name = poiItem.getTitle();
            String adName = poiItem.getSnippet();
            String pid = poiItem.getPoiId();
            String cityCode = poiItem.getCityCode();
            String cityName = poiItem.getCityName();
            LatLonPoint point = poiItem.getLatLonPoint();
            activity.applyEditedParam(name, adName, pid, cityCode, cityName, point);
        } else {
            // On any error code or null item, the decision passes to the activity with the tip
            // that started the lookup.
            activity.geocodeTip(tip);
        }
    }
}
