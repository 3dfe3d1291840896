// Stand-in for com.amap.api.services.weather.LocalWeatherForecastResult of the AMap search SDK (the data file
// holds live weather only, so a forecast query is answered with an error code and this empty result).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    LocalWeatherForecastResult(WeatherSearchQuery query) {
    }
}
