/*
 * Holds a service entry as a long id and a name, parceled as serviceId then name. Without setters,
 * values arrive only through the Parcel constructor or readFromParcel.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiShopServiceEntity implements Parcelable {
    private long serviceId;
    private String name;

    public PoiShopServiceEntity(){

    }

    /**
     * readLong before readString mirrors writeToParcel; reading in any other order would misread
     * the parcel.
     */
    public PoiShopServiceEntity(Parcel in) {
        serviceId = in.readLong();
        name = in.readString();
    }

    public static final Creator<PoiShopServiceEntity> CREATOR = new Creator<PoiShopServiceEntity>() {
        @Override
        public PoiShopServiceEntity createFromParcel(Parcel in) {
            return new PoiShopServiceEntity(in);
        }

        @Override
        public PoiShopServiceEntity[] newArray(int size) {
            return new PoiShopServiceEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public long getServiceId() {
        return serviceId;
    }

    /**
     * Refills an existing instance instead of creating a new one, with the same two reads.
     */
    public void readFromParcel(Parcel in) {
        serviceId = in.readLong();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serviceId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
