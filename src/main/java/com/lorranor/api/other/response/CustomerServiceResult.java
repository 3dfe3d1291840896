/*
 * Carries a read-only customer-service entry (name, description, image, link, status and
 * timestamps) between Android components through a Parcel. Its fields are filled only by the
 * Parcel constructor or readFromParcel, and writeToParcel emits them in the same fixed sequence:
 * long, two strings, int, string, long, two strings, int, string, int. All three must stay in
 * step. The no-argument constructor leaves numbers at zero and strings null.
 */
package com.lorranor.api.other.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerServiceResult implements Parcelable {

    private long createTime;

    private String creator;

    private String desc;

    private int id;

    private String img;

    private long modifyDate;

    private String name;

    private String photoPrefix;

    private int status;

    private String url;

    private int version;

    public CustomerServiceResult() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering either side shifts every later value; for example, swapping id and img
     * would read an int slot as a string.
     */
    public CustomerServiceResult(Parcel in) {
        createTime = in.readLong();
        creator = in.readString();
        desc = in.readString();
        id = in.readInt();
        img = in.readString();
        modifyDate = in.readLong();
        name = in.readString();
        photoPrefix = in.readString();
        status = in.readInt();
        url = in.readString();
        version = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and typed arrays of them, when unparcelling. The framework
     * finds it only because it is public, static and named CREATOR.
     */
    public static final Creator<CustomerServiceResult> CREATOR = new Creator<CustomerServiceResult>() {
        @Override
        public CustomerServiceResult createFromParcel(Parcel in) {
            return new CustomerServiceResult(in);
        }

        @Override
        public CustomerServiceResult[] newArray(int size) {
            return new CustomerServiceResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public String getPhotoPrefix() {
        return photoPrefix;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Overwrites every field of an existing instance from the parcel, in the same sequence as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        createTime = source.readLong();
        creator = source.readString();
        desc = source.readString();
        id = source.readInt();
        img = source.readString();
        modifyDate = source.readLong();
        name = source.readString();
        photoPrefix = source.readString();
        status = source.readInt();
        url = source.readString();
        version = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeString(creator);
        dest.writeString(desc);
        dest.writeInt(id);
        dest.writeString(img);
        dest.writeLong(modifyDate);
        dest.writeString(name);
        dest.writeString(photoPrefix);
        dest.writeInt(status);
        dest.writeString(url);
        dest.writeInt(version);
    }
}
