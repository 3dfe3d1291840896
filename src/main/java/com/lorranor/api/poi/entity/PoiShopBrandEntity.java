/*
 * Holds a brand entry as two long ids and a name, parceled in the order brandId, id, name. The
 * no-argument constructor leaves the ids 0 and the name null. With no setters, values arrive only
 * from a parcel.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiShopBrandEntity implements Parcelable {
    private long brandId;
    private long id;
    private String name;

    public PoiShopBrandEntity() {
    }

    /**
     * Must read in the order writeToParcel writes. Because both ids are longs, swapping the two
     * readLong calls would swap brandId and id without any error.
     */
    public PoiShopBrandEntity(Parcel in) {
        brandId = in.readLong();
        id = in.readLong();
        name = in.readString();
    }

    public static final Creator<PoiShopBrandEntity> CREATOR = new Creator<PoiShopBrandEntity>() {
        @Override
        public PoiShopBrandEntity createFromParcel(Parcel in) {
            return new PoiShopBrandEntity(in);
        }

        @Override
        public PoiShopBrandEntity[] newArray(int size) {
            return new PoiShopBrandEntity[size];
        }
    };

    public long getBrandId() {
        return brandId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Refills an existing instance using the same three reads as the constructor.
     */
    public void readFromParcel(Parcel in) {
        brandId = in.readLong();
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(brandId);
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
