/*
 * Carries one camera tag record (id, name, POI type, city and province codes, creation time) and
 * supports Parcel transport. writeToParcel writes a long, four strings and a long. The Parcel
 * constructor, used by CREATOR, and readFromParcel read them back in that order. There are no
 * setters, so after construction the fields only change through readFromParcel, which overwrites
 * an existing instance.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:摄像头标签类型
 */
public class CameraTabsResult implements Parcelable {

    private long id;
    private String name;
    private String poiType;
    private String cityCode;
    private String provinceCode;
    private long createTime;

    public CameraTabsResult() {

    }

    public String getCityCode() {
        return cityCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPoiType() {
        return poiType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must mirror writeToParcel, with id and createTime as longs at the two ends and the
     * four strings between. Swapping any two strings would silently exchange their values.
     */
    public void readFromParcel(Parcel source) {
        id                = source.readLong();
        name              = source.readString();
        poiType           = source.readString();
        cityCode          = source.readString();
        provinceCode      = source.readString();
        createTime        = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(poiType);
        dest.writeString(cityCode);
        dest.writeString(provinceCode);
        dest.writeLong(createTime);
    }

    /**
     * Same read sequence as readFromParcel. Keep both in step with writeToParcel.
     */
    public CameraTabsResult(Parcel parcel){
        id                = parcel.readLong();
        name              = parcel.readString();
        poiType           = parcel.readString();
        cityCode          = parcel.readString();
        provinceCode      = parcel.readString();
        createTime        = parcel.readLong();
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray returns an array of nulls.
     */
    public static final Creator<CameraTabsResult> CREATOR = new Creator<CameraTabsResult>() {
        @Override
        public CameraTabsResult createFromParcel(Parcel source) {
            return new CameraTabsResult(source);
        }

        @Override
        public CameraTabsResult[] newArray(int i) {
            return new CameraTabsResult[i];
        }
    };
}
