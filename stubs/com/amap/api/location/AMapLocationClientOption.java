// Stand-in for com.amap.api.location.AMapLocationClientOption of the AMap location SDK: the options the location stand-in uses.
package com.amap.api.location;

public class AMapLocationClientOption implements Cloneable {

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean onceLocation;
    private boolean needAddress = true;
    private boolean mockEnable = true;

    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    /**
     * The purpose is ignored in this stub, while the AMap SDK uses it to preset the location
     * options for that scene.
     */
    public void setLocationPurpose(AMapLocationPurpose purpose) { }
    public void setInterval(long interval) { this.interval = Math.max(1000, interval); }
    public long getInterval() { return interval; }
    public void setOnceLocation(boolean once) { onceLocation = once; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocationLatest(boolean latest) { }
    public void setNeedAddress(boolean need) { needAddress = need; }
    public boolean isNeedAddress() { return needAddress; }
    public void setMockEnable(boolean enable) { mockEnable = enable; }
    public boolean isMockEnable() { return mockEnable; }
    public void setLocationCacheEnable(boolean enable) { }
    public void setSensorEnable(boolean enable) { }
    public void setSelfStartServiceEnable(boolean enable) { }

    @Override
    public AMapLocationClientOption clone() {
        try {
            return (AMapLocationClientOption) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
