/*
 * Condenses one calculated AMapNaviPath into a small Parcelable holding its id, labels, length,
 * time, traffic-light count and toll. routeid comes from the caller, not from the path.
 */
package com.lorranor.belvinor.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.navi.model.AMapNaviPath;

public class NaviPathInfoEntity implements Parcelable {

    //路径id
    public long pathID;
    //路线标签
    public String labels;
    //线路长度int
    public int allLength;
    //路线耗时int
    public int allTime;
    //红绿灯数量
    public int lightCount;
    //路线收费
    public int tollCost;

    //路线id
    public int routeid;

    /**
     * Leaves pathID, lightCount and routeid at 0.
     */
    public NaviPathInfoEntity(String labels, int allLength, int allTime, int tollCost) {
        this.labels = labels;
        this.allLength = allLength;
        this.allTime = allTime;
        this.tollCost = tollCost;
    }

    /**
     * With a null path every field keeps its default of 0 or null, routeid included, because the
     * assignment sits inside the null check.
     */
    public NaviPathInfoEntity(int routeid, AMapNaviPath naviPathStart) {
        if (naviPathStart != null) {
            this.routeid = routeid;
            pathID = naviPathStart.getPathid();
            labels = naviPathStart.getLabels();
            allLength = naviPathStart.getAllLength();
            allTime = naviPathStart.getAllTime();
            // A null light list counts as zero lights instead of throwing.
            lightCount = naviPathStart.getLightList() == null ? 0 : naviPathStart.getLightList().size();
            tollCost = naviPathStart.getTollCost();
        }
    }

    public NaviPathInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor; pathID is the only long, so moving
        // it would misalign every later value.
        dest.writeLong(this.pathID);
        dest.writeString(this.labels);
        dest.writeInt(this.allLength);
        dest.writeInt(this.allTime);
        dest.writeInt(this.lightCount);
        dest.writeInt(this.tollCost);
        dest.writeInt(this.routeid);
    }

    public NaviPathInfoEntity(Parcel in) {
        this.pathID = in.readLong();
        this.labels = in.readString();
        this.allLength = in.readInt();
        this.allTime = in.readInt();
        this.lightCount = in.readInt();
        this.tollCost = in.readInt();
        this.routeid = in.readInt();
    }

    public static final Parcelable.Creator<NaviPathInfoEntity> CREATOR = new Parcelable.Creator<NaviPathInfoEntity>() {
        @Override
        public NaviPathInfoEntity createFromParcel(Parcel source) {
            return new NaviPathInfoEntity(source);
        }

        @Override
        public NaviPathInfoEntity[] newArray(int size) {
            return new NaviPathInfoEntity[size];
        }
    };
}
