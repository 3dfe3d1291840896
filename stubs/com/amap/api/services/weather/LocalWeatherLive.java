// Stand-in for com.amap.api.services.weather.LocalWeatherLive of the AMap search SDK.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String province, city, adCode, weather, temperature;

    /**
     * Wind, humidity and report time are dropped here; the SDK keeps them.
     */
    LocalWeatherLive(String province, String city, String adCode, String weather, String temperature,
                     String windDirection, String windPower, String humidity, String reportTime) {
        this.province = province;
        this.city = city;
        this.adCode = adCode;
        this.weather = weather;
        this.temperature = temperature;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getAdCode() { return adCode; }
    public String getWeather() { return weather; }
    public String getTemperature() { return temperature; }
}
