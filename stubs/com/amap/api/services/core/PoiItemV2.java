// Stand-in for com.amap.api.services.core.PoiItemV2 of the AMap search SDK.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Photo;

import java.util.ArrayList;
import java.util.List;

public class PoiItemV2 implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String cityCode;
    private String cityName;
    private String adCode;
    private String provinceName;
    private String typeDes;
    private List<Photo> photos = new ArrayList<>();

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    protected PoiItemV2(Parcel in) {
        poiId = in.readString();
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        title = in.readString();
        snippet = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        adCode = in.readString();
        provinceName = in.readString();
        typeDes = in.readString();
        in.readTypedList(photos, Photo.CREATOR);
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

    public List<Photo> getPhotos() { return photos; }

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
        dest.writeTypedList(photos);
    }

    public static final Creator<PoiItemV2> CREATOR = new Creator<PoiItemV2>() {
        @Override public PoiItemV2 createFromParcel(Parcel in) { return new PoiItemV2(in); }
        @Override public PoiItemV2[] newArray(int size) { return new PoiItemV2[size]; }
    };
}
