// Stand-in for com.amap.api.services.geocoder.GeocodeSearch of the AMap search SDK: the reverse geocode of a
// point is the nearest district of the local data file (PlaceData) and the nearest place within the radius.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    /** Farthest a point may lie from the nearest district centre to be given that district (metres). */
    private static final double DISTRICT_REACH = 100_000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        LatLonPoint at = query.getPoint();
        PlaceData data = PlaceData.get();
        RegeocodeAddress address = new RegeocodeAddress();
        PlaceData.District district = data.nearestDistrict(at.getLatitude(), at.getLongitude());
        if (district == null
                || PlaceData.distance(at.getLatitude(), at.getLongitude(), district.lat, district.lng) > DISTRICT_REACH) {
            return address;
        }
        PlaceData.District city = district.city();
        PlaceData.District province = district.province();
        String provinceName = province == null ? "" : province.name;
        String cityName = city == null ? "" : PlaceData.cityNameOf(city);
        address.setProvince(provinceName);
        address.setCity(cityName);
        address.setCityCode(district.citycode);
        address.setDistrict(district.name);
        address.setAdCode(district.adcode);
        StringBuilder format = new StringBuilder(provinceName);
        if (!cityName.equals(provinceName)) format.append(cityName);
        format.append(district.name);

        PlaceData.Place near = data.nearestPlace(at.getLatitude(), at.getLongitude(), Math.max(query.getRadius(), 0));
        if (near != null && near.district == district) {
            StreetNumber number = new StreetNumber();
            number.setStreet(near.address);
            address.setStreetNumber(number);
            address.setNeighborhood(near.name);
            address.setBuilding(near.type.startsWith("购物服务") ? near.name : "");
            format.append(near.address).append(near.name);
        }
        List<PoiItem> pois = new ArrayList<>();
        for (PlaceData.Place p : data.around(null, null, at.getLatitude(), at.getLongitude(), (int) Math.max(query.getRadius(), 0))) {
            pois.add(PlaceData.toPoiItem(p));
        }
        address.setPois(pois);
        address.setFormatAddress(format.toString());
        return address;
    }

    /**
     * The lookup runs on the main thread in this stub, while the SDK's asynchronous call searches
     * off it.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            try {
                listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onRegeocodeSearched(null, e.getErrorCode());
            }
        });
    }
}
