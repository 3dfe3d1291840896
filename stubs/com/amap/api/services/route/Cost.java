// Stand-in for com.amap.api.services.route.Cost of the AMap search SDK.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class Cost implements Parcelable {
    private long duration;
    private float tolls;

    public Cost() {
    }

    protected Cost(Parcel in) {
        duration = in.readLong();
        tolls = in.readFloat();
    }

    /** Seconds. */
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    /** Yuan. */
    public float getTolls() { return tolls; }
    public void setTolls(float tolls) { this.tolls = tolls; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeFloat(tolls);
    }

    public static final Creator<Cost> CREATOR = new Creator<Cost>() {
        @Override public Cost createFromParcel(Parcel in) { return new Cost(in); }
        @Override public Cost[] newArray(int size) { return new Cost[size]; }
    };
}
