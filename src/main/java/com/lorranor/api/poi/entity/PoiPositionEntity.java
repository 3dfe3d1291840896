/*
 * Carries a reported position as latitude and longitude strings and passes it between Android
 * components through a Parcel.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上报点位
 */
public class PoiPositionEntity implements Parcelable {

    public static final Creator<PoiPositionEntity> CREATOR = new Creator<PoiPositionEntity>() {
        @Override
        public PoiPositionEntity createFromParcel(Parcel in) {
            return new PoiPositionEntity(in);
        }

        @Override
        public PoiPositionEntity[] newArray(int size) {
            return new PoiPositionEntity[size];
        }
    };

    /**
     * Kept as strings, unlike CoordinateEntity's doubles, so no number parsing happens here.
     */
    private String latitude;
    private String longitude;

    public PoiPositionEntity(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads in the order writeToParcel writes. A string written as null is read back as null.
     */
    protected PoiPositionEntity(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
    }
}
