/*
 * Bundles the details of a shop or warehouse to be added and makes them Parcelable: name, phone,
 * detail, address, front-door photo URL, and coordinates kept as strings. Values come from the
 * seven-argument constructor or from a Parcel. There are no setters, so only readFromParcel
 * changes an existing instance. writeToParcel, the Parcel constructor and readFromParcel all use
 * the order name, phone, detail, address, frontDoorPhoto, lon, lat, and that order must stay
 * identical in all three.
 */
package com.lorranor.api.poi.body;

import android.os.Parcel;
import android.os.Parcelable;

public class AddPoiShopBody implements Parcelable {

    /**
     * 门店仓库名称
     */
    private String name;
    /**
     * 联系电话
     */
    private String phone;
    private String detail;
    /**
     * 门店仓库地址
     */
    private String address;
    /**
     * 站前门拍照图片url
     */
    private String frontDoorPhoto;
    /**
     * 经度
     */
    private String lon;
    /**
     * 纬度
     */
    private String lat;

    public AddPoiShopBody(String name, String phone, String detail, String address, String frontDoorPhoto, String lon, String lat) {
        this.name = name;
        this.phone = phone;
        this.detail = detail;
        this.address = address;
        this.frontDoorPhoto = frontDoorPhoto;
        this.lon = lon;
        this.lat = lat;
    }

    /**
     * Each readString consumes the next slot, so this sequence has to match writeToParcel. A null
     * written there comes back as null here.
     */
    public AddPoiShopBody(Parcel in) {
        name = in.readString();
        phone = in.readString();
        detail = in.readString();
        address = in.readString();
        frontDoorPhoto = in.readString();
        lon = in.readString();
        lat = in.readString();
    }

    public static final Creator<AddPoiShopBody> CREATOR = new Creator<AddPoiShopBody>() {
        @Override
        public AddPoiShopBody createFromParcel(Parcel in) {
            return new AddPoiShopBody(in);
        }

        @Override
        public AddPoiShopBody[] newArray(int size) {
            return new AddPoiShopBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getDetail() {
        return detail;
    }

    public String getFrontDoorPhoto() {
        return frontDoorPhoto;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Replaces all seven fields in place, mirroring the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        name = source.readString();
        phone = source.readString();
        detail = source.readString();
        address = source.readString();
        frontDoorPhoto = source.readString();
        lon = source.readString();
        lat = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // lon is written before lat, as in both readers. Swapping only one side would silently
        // exchange longitude and latitude.
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(detail);
        dest.writeString(address);
        dest.writeString(frontDoorPhoto);
        dest.writeString(lon);
        dest.writeString(lat);
    }
}
