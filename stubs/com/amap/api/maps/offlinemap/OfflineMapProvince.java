// Stand-in for com.amap.api.maps.offlinemap.OfflineMapProvince of the AMap map SDK.
package com.amap.api.maps.offlinemap;

import java.util.ArrayList;

public class OfflineMapProvince {
    private String provinceName;
    private long size;
    private int completeCode;
    private int state;
    private String url;
    private ArrayList<OfflineMapCity> cityList = new ArrayList<>();

    public OfflineMapProvince() {
    }

    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getcompleteCode() { return completeCode; }
    public void setCompleteCode(int completeCode) { this.completeCode = completeCode; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public ArrayList<OfflineMapCity> getCityList() { return cityList; }
}
