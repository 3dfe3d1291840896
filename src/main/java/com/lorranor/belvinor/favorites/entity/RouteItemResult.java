/*
 * Carries a saved route between screens as a Parcelable: a name, start and end coordinates with
 * their names and addresses, and a list of pathway stops. A parcel holds values by position only,
 * so writeToParcel and the CREATOR must handle the seven fields in exactly the same order.
 */
package com.lorranor.belvinor.favorites.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class RouteItemResult implements Parcelable {

    public RouteItemResult() {
    }

    /**
     * Stores the given references as they are; the list is not copied.
     */
    public RouteItemResult(String name, NaviLatLng start, String startName, NaviLatLng end, List pathwayList, String startAddress, String endAddress) {
        this.name = name;
        this.start = start;
        this.startName = startName;
        this.end = end;
        this.pathwayList = pathwayList;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
    }

    public RouteItemResult(int i) {
    }

    public String name;
    public NaviLatLng start;
    public String startName;
    public NaviLatLng end;
    public List pathwayList;
    public String startAddress;
    public String endAddress;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(start, flags);
        dest.writeString(startName);
        dest.writeParcelable(end, flags);
        // writeTypedList writes each element through its own writeToParcel, and the CREATOR
        // rebuilds the elements with PathwayItemEntity.CREATOR, so the list may hold only
        // PathwayItemEntity items.
        dest.writeTypedList(pathwayList);
        dest.writeString(startAddress);
        dest.writeString(endAddress);
    }

    public static final Parcelable.Creator<RouteItemResult> CREATOR  = new Parcelable.Creator<RouteItemResult>() {
        @Override
        public RouteItemResult createFromParcel(Parcel source) {
            RouteItemResult routeItem = new RouteItemResult();
            routeItem.name = source.readString();
            // The coordinate class loader is passed so that the nested NaviLatLng can be
            // instantiated when it is read back.
            routeItem.start = source.readParcelable(NaviLatLng.class.getClassLoader());
            routeItem.startName = source.readString();
            routeItem.end = source.readParcelable(NaviLatLng.class.getClassLoader());
            routeItem.pathwayList = source.createTypedArrayList(PathwayItemEntity.CREATOR);
            routeItem.startAddress = source.readString();
            routeItem.endAddress = source.readString();
            return routeItem;
        }

        @Override
        public RouteItemResult[] newArray(int size) {
            return new RouteItemResult[size];
        }
    };
}
