/*
 * Carries four restriction and broadcast switch states plus a city code, and is mutable through
 * setters and Parcelable. Each switch is an int where, per the field comments, 1 means on, 0 off
 * and 2 default. The fields start at 2 and cityCode at "-1", so the no-argument constructor yields
 * all defaults. The Parcel constructor, readFromParcel and writeToParcel use the order loopType,
 * elevatedType, restrictionType, captureType, cityCode.
 */
package com.lorranor.api.poi.body;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeSwitchBody implements Parcelable {
    /**
     * 环线限行开关，1、0、2 1 开启 0 关闭 2 默认
     */
    private int loopType = 2;
    /**
     * 高架限行开关，1、0、2 1 开启 0 关闭 2 默认
     */
    private int elevatedType = 2;
    /**
     * 异形限行开关，1、0、2 1 开启 0 关闭 2 默认
     */
    private int restrictionType = 2;
    /**
     * 抓拍时代播报开关，1、0、2 1 开启 0 关闭 2 默认
     */
    private int captureType = 2;

    private String cityCode = "-1";

    /**
     * cityCode comes first in the argument list but is assigned last. Callers must pass it before
     * the four switches; for example, new ChangeSwitchBody(code, 1, 0, 2, 2) turns loop on, turns
     * elevated off and leaves the other two at default.
     */
    public ChangeSwitchBody(String cityCode, int loopType, int elevatedType, int restrictionType, int captureType) {
        this.loopType = loopType;
        this.elevatedType = elevatedType;
        this.restrictionType = restrictionType;
        this.captureType = captureType;
        this.cityCode = cityCode;
    }

    public ChangeSwitchBody() {
    }

    /**
     * Field initialisers run first, then each read replaces them, so a parcel always overrides the
     * defaults of 2 and "-1".
     */
    public ChangeSwitchBody(Parcel in) {
        loopType = in.readInt();
        elevatedType = in.readInt();
        restrictionType = in.readInt();
        captureType = in.readInt();
        cityCode = in.readString();
    }

    public static final Creator<ChangeSwitchBody> CREATOR = new Creator<ChangeSwitchBody>() {
        @Override
        public ChangeSwitchBody createFromParcel(Parcel in) {
            return new ChangeSwitchBody(in);
        }

        @Override
        public ChangeSwitchBody[] newArray(int size) {
            return new ChangeSwitchBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCaptureType() {
        return captureType;
    }

    public String getCityCode() {
        return cityCode;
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

    public void readFromParcel(Parcel source) {
        loopType = source.readInt();
        elevatedType = source.readInt();
        restrictionType = source.readInt();
        captureType = source.readInt();
        cityCode = source.readString();
    }

    /**
     * Like the other setters, this stores any int without checking it against 0, 1 or 2.
     */
    public void setCaptureType(int captureType) {
        this.captureType = captureType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setElevatedType(int elevatedType) {
        this.elevatedType = elevatedType;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    public void setRestrictionType(int restrictionType) {
        this.restrictionType = restrictionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loopType);
        dest.writeInt(elevatedType);
        dest.writeInt(restrictionType);
        dest.writeInt(captureType);
        dest.writeString(cityCode);
    }
}
