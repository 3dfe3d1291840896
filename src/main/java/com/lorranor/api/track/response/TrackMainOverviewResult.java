/*
 * Carries three totals and passes them between Android components through a Parcel, written as
 * int, long, int and read back in that same order.
 */
package com.lorranor.api.track.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackMainOverviewResult implements Parcelable {

    /**
     * Android finds this by the name CREATOR to rebuild instances; the Parcel constructor it calls
     * is the only constructor.
     */
    public static final Creator<TrackMainOverviewResult> CREATOR = new Creator<TrackMainOverviewResult>() {
        @Override
        public TrackMainOverviewResult createFromParcel(Parcel in) {
            return new TrackMainOverviewResult(in);
        }

        @Override
        public TrackMainOverviewResult[] newArray(int size) {
            return new TrackMainOverviewResult[size];
        }
    };

    private int totalMove;
    private long totalTime;
    private int totalCount;

    /**
     * totalTime sits between two ints, so reading it with readInt would shift totalCount onto the
     * wrong bytes.
     */
    public TrackMainOverviewResult(Parcel in) {
        totalMove = in.readInt();
        totalTime = in.readLong();
        totalCount = in.readInt();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalMove() {
        return totalMove;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalMove(int totalMove) {
        this.totalMove = totalMove;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalMove);
        parcel.writeLong(totalTime);
        parcel.writeInt(totalCount);
    }
}
