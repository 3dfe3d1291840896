/*
 * Holds a tab record with province and city codes, city name, name, type, rules, version, remark
 * and creation time, parceled as eleven values. The Parcel constructor and readFromParcel read
 * exactly the sequence writeToParcel writes. The no-argument constructor leaves every field at its
 * default, and there are no setters.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiTabEntity implements Parcelable {
    private String provinceCode;
    private String cityCode;
    private String cityName;
    private long createTime;
    private int elevatedType;
    private int id;
    private String name;
    private String remark;
    private String rules;
    private int tabType;
    private int version;

    public PoiTabEntity() {
    }

    /**
     * Wire order is provinceCode, cityCode, cityName, createTime, elevatedType, id, name, tabType,
     * rules, version, remark. This differs from the declaration order, so copy the sequence from
     * writeToParcel rather than from the field list.
     */
    public PoiTabEntity(Parcel in) {
        provinceCode = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        createTime = in.readLong();
        // elevatedType fills an int slot between createTime and id; dropping it on one side only
        // would shift every later value.
        elevatedType = in.readInt();
        id = in.readInt();
        name = in.readString();
        tabType = in.readInt();
        rules = in.readString();
        version = in.readInt();
        remark = in.readString();
    }

    public static final Creator<PoiTabEntity> CREATOR = new Creator<PoiTabEntity>() {
        @Override
        public PoiTabEntity createFromParcel(Parcel in) {
            return new PoiTabEntity(in);
        }

        @Override
        public PoiTabEntity[] newArray(int size) {
            return new PoiTabEntity[size];
        }
    };

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getRules() {
        return rules;
    }

    public int getTabType() {
        return tabType;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Same eleven reads as the Parcel constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel in) {
        provinceCode = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        createTime = in.readLong();
        elevatedType = in.readInt();
        id = in.readInt();
        name = in.readString();
        tabType = in.readInt();
        rules = in.readString();
        version = in.readInt();
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeLong(createTime);
        dest.writeInt(elevatedType);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(tabType);
        dest.writeString(rules);
        dest.writeInt(version);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
