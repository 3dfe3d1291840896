/*
 * Holds a marker's coordinate, distance, two member strings and two nullable Integer codes, and
 * moves them across Android Parcels. The coordinate is a nested Parcelable read with
 * CoordinateEntity's class loader, and each nullable Integer is preceded by a presence byte. The
 * Parcel constructor and readFromParcel decode the same layout that writeToParcel produces.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.base.entity.CoordinateEntity;

public class MotuPoiMarkerResult implements Parcelable {

    private CoordinateEntity coordinate;
    private double distance;
    private String member;
    private String memberByString;
    private Integer isNewPower;
    private Integer typeNo;


    public MotuPoiMarkerResult() {
    }


    public MotuPoiMarkerResult(Parcel in) {
        coordinate = in.readParcelable(CoordinateEntity.class.getClassLoader());
        distance = in.readDouble();
        member = in.readString();
        memberByString = in.readString();
        // A zero marker byte means null with no int following; a nonzero byte means the next int
        // holds the value, so null and 0 come back distinct.
        if (in.readByte() == 0) {
            isNewPower = null;
        } else {
            isNewPower = in.readInt();
        }
        if (in.readByte() == 0) {
            typeNo = null;
        } else {
            typeNo = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CoordinateEntity getCoordinate() {
        return this.coordinate;
    }

    public double getDistance() {
        return this.distance;
    }

    public Integer getIsNewPower() {
        return isNewPower;
    }

    public String getMember() {
        return this.member;
    }

    public String getMemberByString() {
        return this.memberByString;
    }


    public void readFromParcel(Parcel in) {
        this.coordinate = in.readParcelable(CoordinateEntity.class.getClassLoader());
        this.distance = in.readDouble();
        this.member = in.readString();
        this.memberByString = in.readString();
        // Compact form of the constructor's checks: the marker byte is read before the int, and a
        // zero byte leaves the field null.
        this.isNewPower = in.readByte() != 0 ? in.readInt() : null;
        this.typeNo = in.readByte() != 0 ? in.readInt() : null;
    }

    public static final Creator<MotuPoiMarkerResult> CREATOR = new Creator<MotuPoiMarkerResult>() {
        @Override
        public MotuPoiMarkerResult createFromParcel(Parcel in) {
            return new MotuPoiMarkerResult(in);
        }

        @Override
        public MotuPoiMarkerResult[] newArray(int size) {
            return new MotuPoiMarkerResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The coordinate's class name is written with it so readParcelable can rebuild a
        // CoordinateEntity; a null coordinate reads back as null.
        dest.writeParcelable(coordinate, flags);
        dest.writeDouble(distance);
        dest.writeString(member);
        dest.writeString(memberByString);
        if (isNewPower == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isNewPower);
        }
        // typeNo is written after isNewPower; both readers take the two marker-and-value pairs in
        // this same order.
        if (typeNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(typeNo);
        }
    }

    public Integer getTypeNo() {
        return typeNo;
    }
}
