// Stand-in for com.amap.api.navi.model.NaviPoi of the AMap navigation SDK.
package com.amap.api.navi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class NaviPoi implements Parcelable {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public NaviPoi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    protected NaviPoi(Parcel in) {
        name = in.readString();
        coordinate = in.readParcelable(LatLng.class.getClassLoader());
        poiId = in.readString();
    }

    public String getName() { return name; }
    public LatLng getCoordinate() { return coordinate; }
    public String getPoiId() { return poiId; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(coordinate, flags);
        dest.writeString(poiId);
    }

    public static final Creator<NaviPoi> CREATOR = new Creator<NaviPoi>() {
        @Override public NaviPoi createFromParcel(Parcel in) { return new NaviPoi(in); }
        @Override public NaviPoi[] newArray(int size) { return new NaviPoi[size]; }
    };
}
