/*
 * Holds one pathway stop of a route as a name and a position string, filled by Gson through the
 * serialized field names and carried between components as a Parcelable.
 */
package com.lorranor.belvinor.favorites.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PathwayItemEntity implements Parcelable {



    public PathwayItemEntity() {
    }

    /**
     * Reads name and then pos, the same order writeToParcel writes them; changing only one of the
     * two orders would swap the values.
     */
    public PathwayItemEntity(Parcel in) {
        this.name = in.readString();
        this.pos = in.readString();
    }
    @SerializedName("name")
    private String name;
    @SerializedName("pos")
    private String pos;

    public final String getName() {
        return this.name;
    }

    public final String getPos() {
        return this.pos;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.pos);
    }

    /**
     * RouteItemResult uses this creator to rebuild its typed pathway list.
     */
    public static final Parcelable.Creator<PathwayItemEntity> CREATOR = new Parcelable.Creator<PathwayItemEntity>() {

        @Override
        public PathwayItemEntity createFromParcel(Parcel source) {
            return new PathwayItemEntity(source);
        }

        @Override
        public PathwayItemEntity[] newArray(int size) {
            return new PathwayItemEntity[size];
        }
    };
}
