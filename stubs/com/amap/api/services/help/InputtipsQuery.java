// Stand-in for com.amap.api.services.help.InputtipsQuery of the AMap search SDK.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {
    private final String keyword;
    private final String city;
    private boolean cityLimit;
    private String type;
    private LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() { return keyword; }
    public String getCity() { return city; }
    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    public boolean getCityLimit() { return cityLimit; }
    public void setType(String type) { this.type = type; }
    public String getType() { return type; }
    public void setLocation(LatLonPoint location) { this.location = location; }
    public LatLonPoint getLocation() { return location; }
}
