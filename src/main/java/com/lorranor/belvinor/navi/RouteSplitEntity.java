/*
 * Parcelable holder for two lists of LatLonPoint, the route points and the waypoints, so they can
 * travel inside an Intent or Bundle. Writing and reading both handle the waypoints first.
 */
package com.lorranor.belvinor.navi;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.o;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSplitEntity implements Parcelable {

    public final List<LatLonPoint> routePoints;
    public final List<LatLonPoint> waypoints;

    public static final Creator<RouteSplitEntity> CREATOR = new o(6);

    /**
     * The lists are stored by reference, so later changes to the passed lists show through this
     * object.
     */
    public RouteSplitEntity(ArrayList routePoints, ArrayList waypoints) {
        this.routePoints = routePoints;
        this.waypoints = waypoints;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i10) {
        // The Parcel constructor reads back in exactly this order, waypoints then routePoints.
        // Changing one order without the other swaps the two lists.
        out.writeTypedList(waypoints);
        out.writeTypedList(routePoints);

    }
    public RouteSplitEntity(Parcel parcel) {
        this.waypoints = parcel.createTypedArrayList(LatLonPoint.CREATOR);
        this.routePoints = parcel.createTypedArrayList(LatLonPoint.CREATOR);
    }

}
