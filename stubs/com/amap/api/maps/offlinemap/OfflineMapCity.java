// Stand-in for com.amap.api.maps.offlinemap.OfflineMapCity of the AMap map SDK.
package com.amap.api.maps.offlinemap;

public class OfflineMapCity {
    private String city;
    private long size;
    private int completeCode;
    private int state;
    private String url;

    public OfflineMapCity() {
    }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getcompleteCode() { return completeCode; }
    public void setCompleteCode(int completeCode) { this.completeCode = completeCode; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
