// Stand-in for com.amap.api.services.weather.LocalWeatherLiveResult of the AMap search SDK.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    LocalWeatherLiveResult(WeatherSearchQuery query, LocalWeatherLive live) {
        this.live = live;
    }

    public LocalWeatherLive getLiveResult() { return live; }
}
