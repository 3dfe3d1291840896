// Stand-in for com.amap.api.services.core.PoiItem of the AMap search SDK.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This stub keeps only an id, a point, a title, a snippet and area fields, while the SDK's PoiItem
 * also has members such as getTel and getDistance.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String cityCode;
    private String cityName;
    private String adCode;
    private String provinceName;
    private String typeDes;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    protected PoiItem(Parcel in) {
        poiId = in.readString();
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        title = in.readString();
        snippet = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        adCode = in.readString();
        provinceName = in.readString();
        typeDes = in.readString();
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getTypeDes() { return typeDes; }
    public void setTypeDes(String typeDes) { this.typeDes = typeDes; }

    @Override
    public String toString() { return title; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(adCode);
        dest.writeString(provinceName);
        dest.writeString(typeDes);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override public PoiItem createFromParcel(Parcel in) { return new PoiItem(in); }
        @Override public PoiItem[] newArray(int size) { return new PoiItem[size]; }
    };
}
