/*
 * Carries a latitude/longitude pair as doubles and passes it between Android components through a
 * Parcel.
 */
package com.lorranor.api.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纬度
 */
public class CoordinateEntity implements Parcelable {

    /**
     * Android uses this creator to rebuild single instances and typed arrays when it unparcels
     * them.
     */
    public static final Creator<CoordinateEntity> CREATOR = new Creator<CoordinateEntity>() {
        @Override
        public CoordinateEntity createFromParcel(Parcel in) {
            return new CoordinateEntity(in);
        }

        @Override
        public CoordinateEntity[] newArray(int size) {
            return new CoordinateEntity[size];
        }
    };

    public double latitude;
    public double longitude;

    public CoordinateEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads latitude before longitude, the same order writeToParcel writes them in. If either
     * order changed, the two values would arrive swapped.
     */
    protected CoordinateEntity(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
