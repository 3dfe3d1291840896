/*
 * Holds three totals, totalMove and totalCount as ints and totalTime as a long, and passes them
 * through a Parcel.
 */
package com.lorranor.api.locus.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MainLocusBean implements Parcelable {
    /**
     * totalMove and totalCount are ints, so they cannot hold values above 2147483647; totalTime is
     * a long.
     */
    private int totalMove;
    private long totalTime;
    private int totalCount;

    /**
     * The only constructor reads from a Parcel in the written order of int, long, int. Reading
     * totalTime with readInt instead would place totalCount on the wrong bytes.
     */
    public MainLocusBean(Parcel in) {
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


    /**
     * Writes totalMove, totalTime and totalCount in that order. Unset fields write 0, so an empty
     * bean round-trips as three zeros.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalMove);
        dest.writeLong(totalTime);
        dest.writeInt(totalCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MainLocusBean> CREATOR = new Creator<MainLocusBean>() {
        @Override
        public MainLocusBean createFromParcel(Parcel in) {
            return new MainLocusBean(in);
        }

        @Override
        public MainLocusBean[] newArray(int size) {
            return new MainLocusBean[size];
        }
    };
}
