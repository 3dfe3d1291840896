// Stand-in for com.amap.api.services.poisearch.PoiSearchV2 of the AMap search SDK: searches the places of
// the local data file (PlaceData) by keyword and city, or around a point within a radius sorted by distance.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 10;
        private boolean cityLimit;

        public Query(String query, String ctgr) {
            this(query, ctgr, "");
        }

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageNum() { return pageNum; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageSize() { return pageSize; }
        /**
         * cityLimit is never read by the search in this stub, while in the SDK it decides whether
         * every result must lie in the given city.
         */
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean getCityLimit() { return cityLimit; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
        public boolean isDistanceSort() { return distanceSort; }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setQuery(Query query) { this.query = query; }
    public Query getQuery() { return query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResultV2 searchPOI() throws AMapException {
        if (query == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        PlaceData data = PlaceData.get();
        List<PlaceData.Place> found;
        if (bound != null && bound.getCenter() != null) {
            LatLonPoint c = bound.getCenter();
            found = data.around(query.getQueryString(), query.getCategory(), c.getLatitude(), c.getLongitude(), bound.getRange());
        } else {
            boolean noKeyword = (query.getQueryString() == null || query.getQueryString().trim().isEmpty())
                    && (query.getCategory() == null || query.getCategory().trim().isEmpty());
            if (noKeyword) {
                throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            }
            found = data.search(query.getQueryString(), query.getCategory(), query.getCity());
        }
        ArrayList<PoiItemV2> pois = new ArrayList<>();
        for (PlaceData.Place p : PlaceData.page(found, query.getPageNum(), query.getPageSize())) {
            pois.add(PlaceData.toPoiItemV2(p));
        }
        return new PoiResultV2(query, bound, pois, found.size());
    }

    public void searchPOIAsyn() {
        // In this stub the search itself runs on the main thread; the SDK does its network search
        // on a worker thread and only calls the listener back on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onPoiSearched(searchPOI(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onPoiSearched(null, e.getErrorCode());
            }
        });
    }

    public PoiItemV2 searchPOIId(String poiId) throws AMapException {
        PlaceData.Place p = poiId == null ? null : PlaceData.get().byId(poiId);
        if (p == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        return PlaceData.toPoiItemV2(p);
    }

    public void searchPOIIdAsyn(String poiId) {
        // As with searchPOIAsyn, the lookup runs on the main thread in this stub, unlike the SDK,
        // which only delivers the callback there.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onPoiItemSearched(searchPOIId(poiId), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onPoiItemSearched(null, e.getErrorCode());
            }
        });
    }
}
