/*
 * Describes one tab item with an id, name, group name, status, three image strings, two timestamps
 * and a public CDN prefix string, and moves it across Android Parcels. writeToParcel, the Parcel
 * constructor and readFromParcel all use the same ten-field order, from id to cdnPrefix, and must
 * be kept in step. cdnPrefix is the only public field and has no getter here, so other code reads
 * or assigns it directly. toString prints all ten fields.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraTabTypeItemResult implements Parcelable {


    private long id;
    private String name;
    private String groupName;
    private int status;
    private String newTabIcon;
    private String img;
    private String calImg;
    private long createDate;
    private long modifyDate;
    /**
     * Public and without a getter, so callers set and read it directly; it is parcelled last,
     * after modifyDate.
     */
    public String cdnPrefix; //前缀

    public CameraTabTypeItemResult() {
    }


    /**
     * Mirrors writeToParcel field by field; any extra or missing read would misalign every field
     * after it, ending with cdnPrefix.
     */
    public CameraTabTypeItemResult(Parcel in) {
        id = in.readLong();
        name = in.readString();
        groupName = in.readString();
        status = in.readInt();
        newTabIcon = in.readString();
        img = in.readString();
        calImg = in.readString();
        createDate = in.readLong();
        modifyDate = in.readLong();
        cdnPrefix = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCalImg() {
        return this.calImg;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public long getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public long getModifyDate() {
        return this.modifyDate;
    }

    public String getName() {
        return this.name;
    }

    public String getNewTabIcon() {
        return this.newTabIcon;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Refills this instance from the same ten-field layout; the caller must position the Parcel at
     * the start of a written item.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.groupName = in.readString();
        this.status = in.readInt();
        this.newTabIcon = in.readString();
        this.img = in.readString();
        this.calImg = in.readString();
        this.createDate = in.readLong();
        this.modifyDate = in.readLong();
        this.cdnPrefix = in.readString();
    }

    /**
     * String fields are wrapped in single quotes, so a null prints as 'null' and an empty value as
     * '', keeping the two apart in the output.
     */
    @Override
    public String toString() {
        return "CameraTabTypeItemResult{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", groupName='" + groupName + '\'' +
                ", status=" + status +
                ", newTabIcon='" + newTabIcon + '\'' +
                ", img='" + img + '\'' +
                ", calImg='" + calImg + '\'' +
                ", createDate=" + createDate +
                ", modifyDate=" + modifyDate +
                ", cdnPrefix='" + cdnPrefix + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract that both readers depend on; for example, status is the
        // only int and sits between groupName and newTabIcon.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.groupName);
        dest.writeInt(this.status);
        dest.writeString(this.newTabIcon);
        dest.writeString(this.img);
        dest.writeString(this.calImg);
        dest.writeLong(this.createDate);
        dest.writeLong(this.modifyDate);
        dest.writeString(this.cdnPrefix);
    }

    public static final Creator<CameraTabTypeItemResult> CREATOR = new Creator<CameraTabTypeItemResult>() {
        @Override
        public CameraTabTypeItemResult createFromParcel(Parcel in) {
            return new CameraTabTypeItemResult(in);
        }

        @Override
        public CameraTabTypeItemResult[] newArray(int size) {
            return new CameraTabTypeItemResult[size];
        }
    };
}
