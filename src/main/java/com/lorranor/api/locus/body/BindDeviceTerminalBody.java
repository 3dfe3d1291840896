/*
 * Holds three strings, serviceId, terminalId and deviceId, set by the constructor or setters, and
 * flattens them into a Parcel and back.
 */
package com.lorranor.api.locus.body;

import android.os.Parcel;
import android.os.Parcelable;

public class BindDeviceTerminalBody implements Parcelable {
    private String serviceId;
    private String terminalId;
    private String deviceId; // 设备号

    /**
     * All three parameters are strings, so the compiler does not check their order of serviceId,
     * terminalId, deviceId.
     */
    public BindDeviceTerminalBody(String serviceId, String terminalId, String deviceId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes serviceId, terminalId and deviceId in that order. The Parcel constructor reads the
     * same order, and nulls survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceId);
        dest.writeString(this.terminalId);
        dest.writeString(this.deviceId);
    }

    /**
     * Rebuilds the object from a Parcel for CREATOR. Changing this read order without changing
     * writeToParcel would swap values between fields.
     */
    public BindDeviceTerminalBody(Parcel in) {
        this.serviceId = in.readString();
        this.terminalId = in.readString();
        this.deviceId = in.readString();
    }

    public static final Creator<BindDeviceTerminalBody> CREATOR = new Creator<BindDeviceTerminalBody>() {
        @Override
        public BindDeviceTerminalBody createFromParcel(Parcel source) {
            return new BindDeviceTerminalBody(source);
        }
        @Override
        public BindDeviceTerminalBody[] newArray(int size) {
            return new BindDeviceTerminalBody[size];
        }
    };
}
