/*
 * Parcelable holder for a list of driving-route splits. writeToParcel writes only that list, as a
 * typed list. CREATOR is an instance of e constructed with 9.
 */
package com.lorranor.belvinor.navi.data;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.e;

import java.util.List;

/**
 * 用于记录驾车路线切分
 */
public class RouteSplitEntity implements Parcelable {
    public List splits;

    public RouteSplitEntity() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(splits);
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RouteSplitEntity> CREATOR = new e(9);
}
