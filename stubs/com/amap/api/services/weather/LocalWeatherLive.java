// Stand-in for com.amap.api.services.weather.LocalWeatherLive of the AMap search SDK.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String province, city, adCode, weather, temperature, windDirection, windPower, humidity, reportTime;

    LocalWeatherLive(String province, String city, String adCode, String weather, String temperature,
                     String windDirection, String windPower, String humidity, String reportTime) {
        this.province = province;
        this.city = city;
        this.adCode = adCode;
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
        this.reportTime = reportTime;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getAdCode() { return adCode; }
    public String getWeather() { return weather; }
    public String getTemperature() { return temperature; }
    public String getWindDirection() { return windDirection; }
    public String getWindPower() { return windPower; }
    public String getHumidity() { return humidity; }
    public String getReportTime() { return reportTime; }
}
