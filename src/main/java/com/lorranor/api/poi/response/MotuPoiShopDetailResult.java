/*
 * Holds a shop's details (address, contact strings, a timestamp, a photo, id, name, status and
 * working hours) plus lists of brand and service entities, and moves them across Android Parcels.
 * Fields are parcelled in alphabetical name order rather than declaration order, so brands follows
 * address and services follows phone. The constructor, readFromParcel and writeToParcel must all
 * keep that sequence. The two lists are typed lists: their elements are written without class
 * names and rebuilt through the element types' CREATOR fields.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.poi.entity.PoiShopBrandEntity;
import com.lorranor.api.poi.entity.PoiShopServiceEntity;

import java.util.List;

public class MotuPoiShopDetailResult implements Parcelable {

    private String address;
    private String contactWay;
    private long createTime;
    private String detail;
    private String frontDoorPhoto;
    private long id;
    private String name;
    private String phone;
    private int status;
    private String workTime;

    private List<PoiShopBrandEntity> brands;
    private List<PoiShopServiceEntity> services;


    public MotuPoiShopDetailResult() {
    }


    public MotuPoiShopDetailResult(Parcel in) {
        address = in.readString();
        // createTypedArrayList needs the element CREATOR because writeTypedList stores no class
        // name. A list written as null, which is a -1 count, comes back as null rather than empty.
        brands = in.createTypedArrayList(PoiShopBrandEntity.CREATOR);
        contactWay = in.readString();
        createTime = in.readLong();
        detail = in.readString();
        frontDoorPhoto = in.readString();
        id = in.readLong();
        name = in.readString();
        phone = in.readString();
        services = in.createTypedArrayList(PoiShopServiceEntity.CREATOR);
        status = in.readInt();
        workTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Returns the held list itself, not a copy, so caller changes affect this object.
     */
    public List<PoiShopBrandEntity> getBrands() {
        return this.brands;
    }

    public String getContactWay() {
        return this.contactWay;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getFrontDoorPhoto() {
        return this.frontDoorPhoto;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public List<PoiShopServiceEntity> getServices() {
        return this.services;
    }

    public int getStatus() {
        return this.status;
    }

    public String getWorkTime() {
        return this.workTime;
    }


    /**
     * Refills this instance from the same alphabetical layout, replacing both lists with newly
     * created ones instead of adding to the existing lists.
     */
    public void readFromParcel(Parcel in) {
        this.address = in.readString();
        this.brands = in.createTypedArrayList(PoiShopBrandEntity.CREATOR);
        this.contactWay = in.readString();
        this.createTime = in.readLong();
        this.detail = in.readString();
        this.frontDoorPhoto = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        this.phone = in.readString();
        this.services = in.createTypedArrayList(PoiShopServiceEntity.CREATOR);
        this.status = in.readInt();
        this.workTime = in.readString();
    }

    public static final Creator<MotuPoiShopDetailResult> CREATOR = new Creator<MotuPoiShopDetailResult>() {
        @Override
        public MotuPoiShopDetailResult createFromParcel(Parcel in) {
            return new MotuPoiShopDetailResult(in);
        }

        @Override
        public MotuPoiShopDetailResult[] newArray(int size) {
            return new MotuPoiShopDetailResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        // Each brand is flattened by its own writeToParcel. PoiShopBrandEntity must read back
        // exactly what it writes, or every field after this list shifts.
        dest.writeTypedList(brands);
        dest.writeString(contactWay);
        dest.writeLong(createTime);
        dest.writeString(detail);
        dest.writeString(frontDoorPhoto);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(phone);
        // Same rule for services: contactWay through phone have already been written, and status
        // and workTime must follow exactly after the list.
        dest.writeTypedList(services);
        dest.writeInt(status);
        dest.writeString(workTime);
    }

}
