/*
 * Carries one binding record of string ids and timestamps and moves it between Android components
 * through a Parcel. writeToParcel writes the seven strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * stay in step.
 */
package com.lorranor.api.track.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BindingTrackTerminalResult implements Parcelable {

    /**
     * 主键ID
     */
    private String id;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 服务ID
     */
    private String serviceId;
    /**
     * 终端ID
     */
    private String terminalId;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * Kept as raw strings; nothing here parses them into a date.
     */
    private String createTime;
    private String modifyTime;

    /**
     * Reads fields in the exact order writeToParcel wrote them; swapping two reads, say userId and
     * serviceId, would silently put each value into the other field, because both are strings.
     */
    public BindingTrackTerminalResult(Parcel in) {
        id = in.readString();
        userId = in.readString();
        serviceId = in.readString();
        terminalId = in.readString();
        deviceId = in.readString();
        createTime = in.readString();
        modifyTime = in.readString();
    }

    /**
     * Parcelable types need this public static field named CREATOR, which Android looks up by name
     * to rebuild instances; newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<BindingTrackTerminalResult> CREATOR = new Creator<BindingTrackTerminalResult>() {
        @Override
        public BindingTrackTerminalResult createFromParcel(Parcel in) {
            return new BindingTrackTerminalResult(in);
        }

        @Override
        public BindingTrackTerminalResult[] newArray(int size) {
            return new BindingTrackTerminalResult[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "GetPoiBean{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null field is written as null and read back as null by readString, so unset ids
        // survive the round trip.
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(serviceId);
        parcel.writeString(terminalId);
        parcel.writeString(deviceId);
        parcel.writeString(createTime);
        parcel.writeString(modifyTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
