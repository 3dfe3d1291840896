/*
 * Describes a route query between a start and an end position, together with vehicle colour and
 * plate tail, all as strings. It is mutable through setters and a no-argument constructor that
 * leaves every field null. It is also Parcelable, with writeToParcel, the Parcel constructor and
 * readFromParcel sharing the order startPos, endPos, color, plateVal.
 */
package com.lorranor.api.poi.body;

import android.os.Parcel;
import android.os.Parcelable;

public class PathAreaBody implements Parcelable {

    /**
     * 起始点
     */
    private String startPos;
    /**
     * 终点
     */
    private String endPos;
    /**
     * 车辆颜色（色值）
     */
    private String color;
    /**
     * 车辆限行尾号
     */
    private String plateVal;

    public PathAreaBody(String startPos, String endPos, String color, String plateVal) {
        this.startPos = startPos;
        this.endPos = endPos;
        this.color = color;
        this.plateVal = plateVal;
    }

    /**
     * Leaves all four fields null. writeString accepts null, so an instance can be parcelled
     * before any setter is called.
     */
    public PathAreaBody() {
    }

    public PathAreaBody(Parcel in) {
        startPos = in.readString();
        endPos = in.readString();
        color = in.readString();
        plateVal = in.readString();
    }

    public static final Creator<PathAreaBody> CREATOR = new Creator<PathAreaBody>() {
        @Override
        public PathAreaBody createFromParcel(Parcel in) {
            return new PathAreaBody(in);
        }

        @Override
        public PathAreaBody[] newArray(int size) {
            return new PathAreaBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getColor() {
        return color;
    }

    public String getEndPos() {
        return endPos;
    }

    public String getPlateVal() {
        return plateVal;
    }

    public String getStartPos() {
        return startPos;
    }

    /**
     * Overwrites every field in place, so values set earlier through setters are lost.
     */
    public void readFromParcel(Parcel source) {
        startPos = source.readString();
        endPos = source.readString();
        color = source.readString();
        plateVal = source.readString();
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEndPos(String endPos) {
        this.endPos = endPos;
    }

    public void setPlateVal(String plateVal) {
        this.plateVal = plateVal;
    }

    public void setStartPos(String startPos) {
        this.startPos = startPos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four fields are strings, so a mismatched order on the reading side would not fail;
        // it would silently put values in the wrong fields, for example color read back as endPos.
        dest.writeString(startPos);
        dest.writeString(endPos);
        dest.writeString(color);
        dest.writeString(plateVal);
    }
}
