// Stand-in for com.amap.api.services.help.Inputtips of the AMap search SDK: input tips are the places of
// the local data file (PlaceData) whose name, type or address match the keyword.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private static final int MAX_TIPS = 10;

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() {
        return query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public List<Tip> requestInputtips() throws AMapException {
        if (query == null || query.getKeyword() == null || query.getKeyword().trim().isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        PlaceData data = PlaceData.get();
        String city = query.getCity();
        List<PlaceData.Place> found = data.search(query.getKeyword(), query.getType(), query.getCityLimit() ? city : null);
        // places of the query's city first, then (with a location) the nearer ones
        LatLonPoint at = query.getLocation();
        Comparator<PlaceData.Place> order = Comparator.comparingInt(p -> data.inCity(p, city) ? 0 : 1);
        if (at != null) {
            order = order.thenComparingDouble(p -> PlaceData.distance(at.getLatitude(), at.getLongitude(), p.lat, p.lng));
        }
        List<PlaceData.Place> sorted = new ArrayList<>(found);
        sorted.sort(order.thenComparingInt(p -> PlaceData.score(p, query.getKeyword())));
        List<Tip> tips = new ArrayList<>();
        for (PlaceData.Place p : sorted) {
            if (tips.size() == MAX_TIPS) break;
            Tip tip = new Tip();
            tip.setID(p.id);
            tip.setName(p.name);
            tip.setPostion(new LatLonPoint(p.lat, p.lng));
            tip.setAdcode(p.adcode);
            tip.setAddress(p.address);
            tip.setTypeCode(p.typeCode);
            tip.setDistrict(p.provinceName() + (p.district == null ? "" : p.cityName().equals(p.provinceName()) ? p.district.name : p.cityName() + p.district.name));
            tips.add(tip);
        }
        return tips;
    }

    /**
     * The tip search runs on the main thread here, unlike the SDK, which does the request off the
     * main thread.
     */
    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onGetInputtips(requestInputtips(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onGetInputtips(new ArrayList<>(), e.getErrorCode());
            }
        });
    }
}
