/*
 * Holds four integer option values and passes them between Android components as a Parcelable.
 * Only the Parcel constructor and readFromParcel assign the fields, so an instance from the
 * no-argument constructor reports 0 for each.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CityMutoNaviSupportTypeEntity implements Parcelable {
    private int loopType;
    private int restrictionType;
    private int captureType;
    private int elevatedType;

    public CityMutoNaviSupportTypeEntity() {
    }

    /**
     * Order is loopType, restrictionType, captureType, elevatedType, matching writeToParcel. It
     * differs from the order PathAvoidBody uses for the same four names, so the two layouts cannot
     * be read as one another.
     */
    public CityMutoNaviSupportTypeEntity(Parcel in) {
        loopType = in.readInt();
        restrictionType = in.readInt();
        captureType = in.readInt();
        elevatedType = in.readInt();
    }

    public static final Creator<CityMutoNaviSupportTypeEntity> CREATOR = new Creator<CityMutoNaviSupportTypeEntity>() {
        @Override
        public CityMutoNaviSupportTypeEntity createFromParcel(Parcel in) {
            return new CityMutoNaviSupportTypeEntity(in);
        }

        @Override
        public CityMutoNaviSupportTypeEntity[] newArray(int size) {
            return new CityMutoNaviSupportTypeEntity[size];
        }
    };

    public int getCaptureType() {
        return captureType;
    }

    public int getElevatedType() {
        return elevatedType;
    }

    public int getLoopType() {
        return loopType;
    }

    public int getRestrictionType() {
        return restrictionType;
    }

    /**
     * Refills an existing instance with the same four reads in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        loopType = in.readInt();
        restrictionType = in.readInt();
        captureType = in.readInt();
        elevatedType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loopType);
        dest.writeInt(restrictionType);
        dest.writeInt(captureType);
        dest.writeInt(elevatedType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
