/*
 * Carries one camera ticket's fields (text, timestamps, plate, fine amount) between Android
 * components as a Parcelable. writeToParcel flattens the twelve fields in a fixed order, and
 * CREATOR rebuilds an instance through the protected Parcel constructor, which reads them back in
 * that same order. TrafficCameraDetailBean uses this CREATOR to parcel its ticket list.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraTicketDetailBean implements Parcelable {

    public long ticketId;
    public String title;
    public String content;
    public String fineType;
    public String location;
    public long createTime;
    public long updateTime;
    public String plateNumber;
    public String cameraName;
    public String imageUrl;
    public long fine;
    public String remark;

    public CameraTicketDetailBean() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in
     * only one of the two methods shifts every later read onto the wrong value.
     */
    protected CameraTicketDetailBean(Parcel in) {
        ticketId = in.readLong();
        title = in.readString();
        content = in.readString();
        fineType = in.readString();
        location = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        plateNumber = in.readString();
        cameraName = in.readString();
        imageUrl = in.readString();
        fine = in.readLong();
        remark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ticketId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(fineType);
        dest.writeString(location);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(plateNumber);
        dest.writeString(cameraName);
        dest.writeString(imageUrl);
        dest.writeLong(fine);
        dest.writeString(remark);
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<CameraTicketDetailBean> CREATOR = new Creator<CameraTicketDetailBean>() {
        @Override
        public CameraTicketDetailBean createFromParcel(Parcel in) {
            return new CameraTicketDetailBean(in);
        }

        @Override
        public CameraTicketDetailBean[] newArray(int size) {
            return new CameraTicketDetailBean[size];
        }
    };
}
