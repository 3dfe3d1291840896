/*
 * Holds one entry of a camera POI aggregation query and passes it between Android components as a
 * Parcelable. It carries a coordinate, a distance, two member strings, an update flag and an int
 * array of attribute types. writeToParcel writes them in declaration order. The Parcel constructor
 * and readFromParcel read them back in the same order, so all three must change together.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.base.entity.CoordinateEntity;

/**
 * 电子眼POI聚合查询响应
 */
public class TrafficCamerasPoiResponse implements Parcelable {

    private CoordinateEntity coordinate; // 经纬度：Y纬度、X经度
    private double distance; // 距离（米）
    private String member; // 12&23-1,3&1
    private String memberByString; // 12&23-1,3&1
    private int newFlag; // 有无更新(0:无,1:有)
    /**
     * May be null after parceling if it was null when written.
     */
    private int[] tabType; // poi属性：用于平面图展示

    public TrafficCamerasPoiResponse() {
    }

    public TrafficCamerasPoiResponse(Parcel source) {
        // readParcelable needs CoordinateEntity's class loader to find its CREATOR.
        // writeParcelable records the class name first, so a null coordinate round-trips as null.
        this.coordinate = source.readParcelable(CoordinateEntity.class.getClassLoader());
        this.distance = source.readDouble();
        this.member = source.readString();
        this.memberByString = source.readString();
        this.newFlag = source.readInt();
        // createIntArray returns null if writeIntArray was given null. Otherwise it returns a new
        // array of the written length.
        this.tabType = source.createIntArray();
    }

    public static final Creator<TrafficCamerasPoiResponse> CREATOR = new Creator<TrafficCamerasPoiResponse>() {
        @Override
        public TrafficCamerasPoiResponse createFromParcel(Parcel source) {
            return new TrafficCamerasPoiResponse(source);
        }

        @Override
        public TrafficCamerasPoiResponse[] newArray(int size) {
            return new TrafficCamerasPoiResponse[size];
        }
    };

    public CoordinateEntity getCoordinate() {
        return coordinate;
    }

    public double getDistance() {
        return distance;
    }

    public String getMember() {
        return member;
    }

    public String getMemberByString() {
        return memberByString;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int[] getTabType() {
        return tabType;
    }

    /**
     * Same read sequence as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.coordinate = source.readParcelable(CoordinateEntity.class.getClassLoader());
        this.distance = source.readDouble();
        this.member = source.readString();
        this.memberByString = source.readString();
        this.newFlag = source.readInt();
        this.tabType = source.createIntArray();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to CoordinateEntity's own writeToParcel.
        dest.writeParcelable(this.coordinate, flags);
        dest.writeDouble(this.distance);
        dest.writeString(this.member);
        dest.writeString(this.memberByString);
        dest.writeInt(this.newFlag);
        dest.writeIntArray(this.tabType);
    }
}
