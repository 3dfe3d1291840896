/*
 * Request body for saving a route: an int type, start and end names, "longitude,latitude" start
 * and end positions, semicolon-separated waypoints, a city code and an optional destination city
 * code. Instances are built from all fields, through setters after the no-arg constructor, or from
 * a Parcel. The parcel layout is one int followed by seven strings in declaration order, and
 * writeToParcel, the Parcel constructor and readFromParcel each hard-code that order.
 */
package com.lorranor.api.collect.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * APP 添加路线对象
 */
public class AddCollectBody implements Parcelable {

    /**
     * Android looks this up when unparceling; it rebuilds instances through the Parcel
     * constructor, and newArray gives a null-filled array of the requested size.
     */
    public static final Creator<AddCollectBody> CREATOR = new Creator<AddCollectBody>() {
        @Override
        public AddCollectBody createFromParcel(Parcel in) {
            return new AddCollectBody(in);
        }

        @Override
        public AddCollectBody[] newArray(int size) {
            return new AddCollectBody[size];
        }
    };

    /**
     * Stored and sent as a bare int with no range check.
     */
    private int type;
    /**
     * 起点名
     */
    private String startName;
    /**
     * 起点位置  格式：longitude1,latitude1
     */
    private String startPos;
    /**
     * 终点处名
     */
    private String endName;
    /**
     * 终点位置  格式：longitude1,latitude1
     */
    private String endPos;
    /**
     * 途径点  格式：longitude1,latitude1;longitude2,latitude2
     */
    private String pathway;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 选填，收藏路线被到店的城市
     */
    private String toCityCode;

    /**
     * Copies each argument as-is with no format check; for a route with one stop, startPos might
     * be "116.39,39.90" and pathway "116.40,39.91", with more stops joined by ";".
     */
    public AddCollectBody(int type,
                          String startName,
                          String startPos,
                          String endName,
                          String endPos,
                          String pathway,
                          String cityCode,
                          String toCityCode) {
        this.type = type;
        this.startName = startName;
        this.startPos = startPos;
        this.endName = endName;
        this.endPos = endPos;
        this.pathway = pathway;
        this.cityCode = cityCode;
        this.toCityCode = toCityCode;
    }

    /**
     * Leaves type at 0 and all strings null; writeString and readString carry null strings through
     * a parcel unchanged.
     */
    public AddCollectBody() {
    }

    /**
     * Reads the int first, then the strings from startName to toCityCode; any change here must
     * match writeToParcel.
     */
    public AddCollectBody(Parcel in) {
        type = in.readInt();
        startName = in.readString();
        startPos = in.readString();
        endName = in.readString();
        endPos = in.readString();
        pathway = in.readString();
        cityCode = in.readString();
        toCityCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndPos() {
        return endPos;
    }

    public String getPathway() {
        return pathway;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartPos() {
        return startPos;
    }

    public String getToCityCode() {
        return toCityCode;
    }

    public int getType() {
        return type;
    }

    /**
     * Overwrites every field of an existing instance, using the same read order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        startName = in.readString();
        startPos = in.readString();
        endName = in.readString();
        endPos = in.readString();
        pathway = in.readString();
        cityCode = in.readString();
        toCityCode = in.readString();
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndPos(String endPos) {
        this.endPos = endPos;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartPos(String startPos) {
        this.startPos = startPos;
    }

    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The only write path for the layout above; the flags argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(type);
        out.writeString(startName);
        out.writeString(startPos);
        out.writeString(endName);
        out.writeString(endPos);
        out.writeString(pathway);
        out.writeString(cityCode);
        out.writeString(toCityCode);
    }
}
