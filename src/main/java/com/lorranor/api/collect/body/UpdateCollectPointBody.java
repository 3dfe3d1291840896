/*
 * Request body for editing a saved point: a long id plus a name, a "longitude,latitude" position
 * and a city code, each with a setter. The parcel layout is one long followed by three strings,
 * and writeToParcel, the Parcel constructor and readFromParcel must keep it identical.
 */
package com.lorranor.api.collect.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改收藏点 请求体
 */
public class UpdateCollectPointBody implements Parcelable {
    /**
     * Collect id
     */
    private long id;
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
     * Rebuilds instances through the Parcel constructor; newArray gives a null-filled array.
     */
    public static final Creator<UpdateCollectPointBody> CREATOR = new Creator<UpdateCollectPointBody>() {
        @Override
        public UpdateCollectPointBody createFromParcel(Parcel in) {
            return new UpdateCollectPointBody(in);
        }

        @Override
        public UpdateCollectPointBody[] newArray(int size) {
            return new UpdateCollectPointBody[size];
        }
    };

    /**
     * Sets only the id; name, pos and cityCode stay null until their setters are called, and null
     * strings survive parcelling.
     */
    public UpdateCollectPointBody(long id) {
        this.id = id;
    }

    public UpdateCollectPointBody() {
    }

    /**
     * Reads with readLong to match writeLong; reading the id as an int would consume only part of
     * its bytes and misalign every string after it.
     */
    public UpdateCollectPointBody(Parcel in) {
        id = in.readLong();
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

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPos() {
        return pos;
    }

    /**
     * Overwrites all four fields from the parcel, in the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        pos = in.readString();
        cityCode = in.readString();
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        /**
         * {@link android.os.BadParcelableException}
         * 使用writeParcelable()存的时候需要调用同类的对象readParcelable()方法，否则会报这个异常；
         */
        out.writeLong(id);
        out.writeString(name);
        out.writeString(pos);
        out.writeString(cityCode);
    }
}
