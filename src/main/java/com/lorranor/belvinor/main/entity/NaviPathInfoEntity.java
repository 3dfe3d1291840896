/*
 * Holds a navigation path summary (type, timestamp, name, length, duration, toll cost and
 * traffic-light count) as a Parcelable. writeToParcel and CREATOR exchange the seven fields in one
 * fixed order, with matching int, long and String reads and writes.
 */
package com.lorranor.belvinor.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NaviPathInfoEntity implements Parcelable {

    public int type;
    public long timestamp;
    public String name;
    public int length;
    public int duration;
    public int tollCost;
    public int trafficLights;

    public NaviPathInfoEntity() {
    }

    // 由 CREATOR 使用
    public NaviPathInfoEntity(int ignored) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order and primitive type here must match createFromParcel exactly, or every later
        // field is read from the wrong offset.
        dest.writeInt(type);
        dest.writeLong(timestamp);
        dest.writeString(name);
        dest.writeInt(length);
        dest.writeInt(duration);
        dest.writeInt(tollCost);
        dest.writeInt(trafficLights);
    }

    public static final Creator<NaviPathInfoEntity> CREATOR = new Creator<NaviPathInfoEntity>() {
        @Override
        public NaviPathInfoEntity createFromParcel(Parcel in) {
            // Uses the int constructor so the object starts with default field values before the
            // parcel overwrites each one.
            NaviPathInfoEntity entity = new NaviPathInfoEntity(0);
            entity.type = in.readInt();
            entity.timestamp = in.readLong();
            entity.name = in.readString();
            entity.length = in.readInt();
            entity.duration = in.readInt();
            entity.tollCost = in.readInt();
            entity.trafficLights = in.readInt();
            return entity;
        }

        @Override
        public NaviPathInfoEntity[] newArray(int size) {
            return new NaviPathInfoEntity[size];
        }
    };
}
