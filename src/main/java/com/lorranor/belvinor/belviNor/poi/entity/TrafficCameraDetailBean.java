/*
 * Parcelable description of one traffic camera, together with its rule entries and the tickets
 * recorded at it. writeToParcel writes eleven strings and one int in a fixed order, then the two
 * typed lists. The protected constructor reads the same sequence and rebuilds list items through
 * each element type's CREATOR, so nested RuleInfoEntity and CameraTicketDetailBean objects are
 * parceled in full.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.poi.entity.RuleInfoEntity;

import java.util.ArrayList;

public class TrafficCameraDetailBean implements Parcelable {

    public String cameraId;
    public String name;
    public int cameraType;
    public String address;
    public String direction;
    public String speedLimit;
    public String coordinateText;
    public String roadName;
    public String districtName;
    public String cityName;
    public String provinceName;
    public String remark;
    public ArrayList<RuleInfoEntity> rules;
    public ArrayList<CameraTicketDetailBean> tickets;

    public TrafficCameraDetailBean() {}

    /**
     * Mirrors writeToParcel exactly: cameraType is the only int and is read third. Any change to
     * field order in one method must be made in the other.
     */
    protected TrafficCameraDetailBean(Parcel in) {
        cameraId = in.readString();
        name = in.readString();
        cameraType = in.readInt();
        address = in.readString();
        direction = in.readString();
        speedLimit = in.readString();
        coordinateText = in.readString();
        roadName = in.readString();
        districtName = in.readString();
        cityName = in.readString();
        provinceName = in.readString();
        remark = in.readString();
        // Pairs with writeTypedList below, so each list is rebuilt as a new ArrayList through its
        // element's CREATOR. A null list written there comes back null.
        rules = in.createTypedArrayList(RuleInfoEntity.CREATOR);
        tickets = in.createTypedArrayList(CameraTicketDetailBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cameraId);
        dest.writeString(name);
        dest.writeInt(cameraType);
        dest.writeString(address);
        dest.writeString(direction);
        dest.writeString(speedLimit);
        dest.writeString(coordinateText);
        dest.writeString(roadName);
        dest.writeString(districtName);
        dest.writeString(cityName);
        dest.writeString(provinceName);
        dest.writeString(remark);
        dest.writeTypedList(rules);
        dest.writeTypedList(tickets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrafficCameraDetailBean> CREATOR = new Creator<TrafficCameraDetailBean>() {
        @Override
        public TrafficCameraDetailBean createFromParcel(Parcel in) {
            return new TrafficCameraDetailBean(in);
        }

        @Override
        public TrafficCameraDetailBean[] newArray(int size) {
            return new TrafficCameraDetailBean[size];
        }
    };
}
