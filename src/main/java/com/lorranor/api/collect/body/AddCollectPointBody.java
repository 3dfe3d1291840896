/*
 * Request body for adding a saved point: a name, a "longitude,latitude" position and a city code,
 * parcelled as three strings in the order name, pos, cityCode. Fields are set only by the
 * constructors or readFromParcel, since no setters exist.
 */
package com.lorranor.api.collect.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 添加收藏点 请求体
 */
public class AddCollectPointBody implements Parcelable {

    public static final Creator<AddCollectPointBody> CREATOR = new Creator<AddCollectPointBody>() {
        @Override
        public AddCollectPointBody createFromParcel(Parcel in) {
            return new AddCollectPointBody(in);
        }

        @Override
        public AddCollectPointBody[] newArray(int size) {
            return new AddCollectPointBody[size];
        }
    };

    /**
     * 描述
     */
    private String name;
    /**
     * 位置  格式：longitude,latitude
     */
    private String pos;

    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * Stores the values unchecked; a null name or pos is kept and later written as a null string.
     */
    public AddCollectPointBody(String name, String pos, String cityCode) {
        this.name = name;
        this.pos = pos;
        this.cityCode = cityCode;
    }

    public AddCollectPointBody() {
    }

    /**
     * Must read in the same order that writeToParcel writes: name, pos, cityCode.
     */
    public AddCollectPointBody(Parcel in) {
        name = in.readString();
        pos = in.readString();
        cityCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getName() {
        return name;
    }

    public String getPos() {
        return pos;
    }

    /**
     * Replaces all three fields of this instance from the parcel, in the same order as the
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        pos = in.readString();
        cityCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        /**
         * {@link android.os.BadParcelableException}
         * 使用writeParcelable()存的时候需要调用同类的对象readParcelable()方法，否则会报这个异常；
         */
        out.writeString(name);
        out.writeString(pos);
        out.writeString(cityCode);
    }
}
