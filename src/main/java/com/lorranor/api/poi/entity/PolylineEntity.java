/*
 * Wraps one polyline string so that lists of them can be parceled, as PathAvoidBody does with
 * writeTypedList. The value comes from a constructor, the setter or a parcel, and is written and
 * read as a single string.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PolylineEntity implements Parcelable {
    private String polyline;

    /**
     * Stores the string as given, with no parsing or validation.
     */
    public PolylineEntity(String polyline) {
        this.polyline = polyline;
    }

    public PolylineEntity() {
    }

    /**
     * Reads the single string written by writeToParcel; a null polyline comes back as null.
     */
    public PolylineEntity(Parcel in) {
        polyline = in.readString();
    }

    public static final Creator<PolylineEntity> CREATOR = new Creator<PolylineEntity>() {
        @Override
        public PolylineEntity createFromParcel(Parcel in) {
            return new PolylineEntity(in);
        }

        @Override
        public PolylineEntity[] newArray(int size) {
            return new PolylineEntity[size];
        }
    };

    public String getPolyline() {
        return polyline;
    }

    public void readFromParcel(Parcel in) {
        polyline = in.readString();
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(polyline);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
