// Stand-in for com.amap.api.services.district.DistrictSearch of the AMap search SDK: districts matching the
// keywords in the district tree of the local data file (PlaceData), with sub-districts to the asked depth.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) { this.query = query; }
    public DistrictSearchQuery getQuery() { return query; }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public DistrictResult searchDistrict() throws AMapException {
        DistrictSearchQuery q = query == null ? new DistrictSearchQuery() : query;
        ArrayList<DistrictItem> items = new ArrayList<>();
        for (PlaceData.District d : PlaceData.get().districts(q.getKeywords())) {
            items.add(toItem(d, q.isShowChild() ? q.getSubDistrict() : 0));
        }
        return new DistrictResult(q, items, new AMapException());
    }

    private static DistrictItem toItem(PlaceData.District d, int depth) {
        DistrictItem item = new DistrictItem(d.citycode, d.adcode, d.name, new LatLonPoint(d.lat, d.lng), d.level);
        List<DistrictItem> subs = new ArrayList<>();
        if (depth > 0) {
            for (PlaceData.District child : d.children) subs.add(toItem(child, depth - 1));
        }
        item.setSubDistrict(subs);
        return item;
    }

    /**
     * Here the whole search runs on the main thread inside the posted task, whereas the SDK
     * searches off the main thread.
     */
    public void searchDistrictAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onDistrictSearched(searchDistrict());
            } catch (AMapException e) {
                listener.onDistrictSearched(new DistrictResult(query, new ArrayList<>(), e));
            }
        });
    }
}
