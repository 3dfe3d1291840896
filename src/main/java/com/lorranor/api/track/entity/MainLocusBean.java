/*
 * Holds three summary totals for tracks: the count, the amount of movement and the total time. It
 * is Parcelable so it can be passed between components. Reads and writes follow their own fixed
 * order, not the field declaration order.
 */
package com.lorranor.api.track.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Desc {主页中轨迹信息}
 */

public class MainLocusBean implements Parcelable {

    private int totalCount;//总轨迹数
    private int totalMove;//总活动量
    private long totalTime;//总时长

    /**
     * Reads totalMove, then totalTime, then totalCount, matching writeToParcel. Both ints use
     * readInt, so swapping their order on one side alone would silently exchange the two totals
     * with no error raised.
     */
    public MainLocusBean(Parcel in) {
        totalMove = in.readInt();
        totalTime = in.readLong();
        totalCount = in.readInt();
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalMove() {
        return totalMove;
    }

    public void setTotalMove(int totalMove) {
        this.totalMove = totalMove;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor relies on.
        dest.writeInt(totalMove);
        dest.writeLong(totalTime);
        dest.writeInt(totalCount);
    }
}
