// Stand-in for com.amap.api.services.weather.WeatherSearch of the AMap search SDK: the live weather of a city
// comes from the local data file (PlaceData).
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeatherSearch {

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setQuery(WeatherSearchQuery query) { this.query = query; }
    public WeatherSearchQuery getQuery() { return query; }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        // In this stub the lookup runs on the main thread, where the SDK queries the network off
        // it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (q == null || q.getType() != WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(q), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            PlaceData data = PlaceData.get();
            PlaceData.Weather w = data.weatherOf(q.getCity());
            if (w == null) {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(q, null), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            PlaceData.District city = data.byAdcode.get(w.adcode);
            PlaceData.District province = city == null ? null : city.province();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            LocalWeatherLive live = new LocalWeatherLive(province == null ? "" : province.name,
                    city == null ? "" : PlaceData.cityNameOf(city), w.adcode, w.weather, w.temperature,
                    w.windDirection, w.windPower, w.humidity, now);
            listener.onWeatherLiveSearched(new LocalWeatherLiveResult(q, live), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
