/*
 * Carries the string parameters of a driving-route request so they can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must read and write the fields in exactly
 * the same order, and version is fifth in both. The no-argument constructor defaults version to
 * "0". The int constructor leaves every field null, and CREATOR then fills each field from the
 * parcel.
 */
package com.lorranor.belvinor.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveRouteWebApiParam implements Parcelable {
    public String origin;
    public String destination;
    public String waypoints;
    public String strategy;
    public String avoidRoads;
    public String plateNumber;
    public String departureTime;
    public String extras;
    public String version;

    public DriveRouteWebApiParam() {
        // Default for objects built in code; a parcelled object takes version from the stream
        // instead.
        version = "0";
    }

    // 不设置默认值的构造, 由 CREATOR 使用
    public DriveRouteWebApiParam(int ignored) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is origin, destination, waypoints, strategy, version, then the rest;
        // createFromParcel reads in this same order, so adding or moving a field means changing
        // both places.
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeString(waypoints);
        dest.writeString(strategy);
        dest.writeString(version);
        dest.writeString(avoidRoads);
        dest.writeString(plateNumber);
        dest.writeString(departureTime);
        dest.writeString(extras);
    }

    public static final Creator<DriveRouteWebApiParam> CREATOR = new Creator<DriveRouteWebApiParam>() {
        @Override
        public DriveRouteWebApiParam createFromParcel(Parcel in) {
            DriveRouteWebApiParam param = new DriveRouteWebApiParam(0);
            // Replaced at the version read below by whatever string, possibly null, was written
            // into the parcel.
            param.version = "0";
            param.origin = in.readString();
            param.destination = in.readString();
            param.waypoints = in.readString();
            param.strategy = in.readString();
            param.version = in.readString();
            param.avoidRoads = in.readString();
            param.plateNumber = in.readString();
            param.departureTime = in.readString();
            param.extras = in.readString();
            return param;
        }

        @Override
        public DriveRouteWebApiParam[] newArray(int size) {
            return new DriveRouteWebApiParam[size];
        }
    };
}
