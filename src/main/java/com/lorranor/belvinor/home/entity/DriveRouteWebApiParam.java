/*
 * Carries nine string settings for a route query: endpoints and their ids, strategy, waypoints,
 * areas and roads to avoid, and extensions. It can be passed between components as a Parcelable.
 * writeToParcel and readFromParcel handle the fields in one fixed order, and that shared order is
 * what makes the round trip work. Adding or moving a field therefore means changing both methods
 * together. The Parcel constructor, reached through CREATOR, simply delegates to readFromParcel.
 */
package com.lorranor.belvinor.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveRouteWebApiParam implements Parcelable {
    private String origin;
    private String destination;
    private String originId;
    private String destinationId;
    /**
     * Holds for objects made with the no-arg constructor; unmarshalling replaces it with whatever
     * was written, null included.
     */
    private String strategy = "0";
    private String waypoints;
    private String avoidpolygons;
    private String avoidroad;
    private String extensions;

    public String getAvoidpolygons() {
        return avoidpolygons;
    }

    public String getAvoidroad() {
        return avoidroad;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getExtensions() {
        return extensions;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginId() {
        return originId;
    }

    public String getStrategy() {
        return strategy;
    }

    public String getWaypoints() {
        return waypoints;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a Parcel stores no field names, so any
     * mismatch silently shifts values into the wrong fields.
     */
    public void readFromParcel(Parcel parcel) {
        origin = parcel.readString();
        destination = parcel.readString();
        originId = parcel.readString();
        destinationId = parcel.readString();
        strategy = parcel.readString();
        waypoints = parcel.readString();
        avoidpolygons = parcel.readString();
        avoidroad = parcel.readString();
        extensions = parcel.readString();
    }

    public void setAvoidpolygons(String avoidpolygons) {
        this.avoidpolygons = avoidpolygons;
    }

    public void setAvoidroad(String avoidroad) {
        this.avoidroad = avoidroad;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setWaypoints(String waypoints) {
        this.waypoints = waypoints;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(origin);
        parcel.writeString(destination);
        parcel.writeString(originId);
        parcel.writeString(destinationId);
        parcel.writeString(strategy);
        parcel.writeString(waypoints);
        parcel.writeString(avoidpolygons);
        parcel.writeString(avoidroad);
        parcel.writeString(extensions);
    }

    /**
     * Required by Parcelable for unmarshalling; newArray returns an array of nulls for the caller
     * to fill.
     */
    public static final Creator<DriveRouteWebApiParam> CREATOR = new Creator<DriveRouteWebApiParam>() {
        public DriveRouteWebApiParam createFromParcel(Parcel parcel) {
            return new DriveRouteWebApiParam(parcel);
        }

        public DriveRouteWebApiParam[] newArray(int size) {
            return new DriveRouteWebApiParam[size];
        }
    };

    /**
     * The parcel must be positioned at data written by writeToParcel.
     */
    public DriveRouteWebApiParam(Parcel parcel) {
        readFromParcel(parcel);
    }

    public DriveRouteWebApiParam() {
    }
}
