/*
 * Holds a service id, a terminal id and a device id together and lets Android pass them as a
 * Parcelable, writing and reading the three strings in a fixed order.
 */
package com.lorranor.api.track.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 设备绑定终端
 */

public class BindDeviceTerminalBody implements Parcelable {
    private String serviceId;
    private String terminalId;
    private String deviceId;

    /**
     * All three parameters are Strings, so only the caller can keep the argument order right.
     */
    public BindDeviceTerminalBody(String serviceId, String terminalId, String deviceId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
        this.deviceId = deviceId;
    }
    /**
     * Reads serviceId, terminalId and deviceId in the same order writeToParcel writes them;
     * changing one order without the other swaps the values.
     */
    public BindDeviceTerminalBody(Parcel in) {
        serviceId = in.readString();
        terminalId = in.readString();
        deviceId = in.readString();
    }
    /**
     * Android reads this public static CREATOR to rebuild instances, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<BindDeviceTerminalBody> CREATOR = new Creator<BindDeviceTerminalBody>() {
        @Override
        public BindDeviceTerminalBody createFromParcel(Parcel in) {
            return new BindDeviceTerminalBody(in);
        }

        @Override
        public BindDeviceTerminalBody[] newArray(int size) {
            return new BindDeviceTerminalBody[size];
        }
    };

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
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeString(terminalId);
        dest.writeString(deviceId);
    }
}
