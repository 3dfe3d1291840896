/*
 * Carries the result of an avoidance computation across Android components as a Parcelable. It
 * holds the final avoided coordinate string, its last point, an optional success id, a failure
 * marker and the polylines already computed. Fields are written in the order avoid, lastPos,
 * noPassId, noPassPos, isFail, alreadyCalPath, which differs from the declaration order. The
 * Parcel constructor and readFromParcel follow that write order, not the field order. Only getters
 * are exposed.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.poi.entity.PolylineEntity;

import java.util.List;

public class PathAvoidResult implements Parcelable {

    /**
     * 避让面成功时 id
     */
    private Long noPassId;

    /**
     * 最终避让的坐标串
     */
    private String avoid;

    /**
     * 避让结果最后一个点
     */
    private String lastPos;
    private String noPassPos;
    /**
     * 是否避让失败
     */
    private String isFail;
    /**
     * 已经计算的路线
     */
    private List<PolylineEntity> alreadyCalPath;

    public PathAvoidResult() {
    }

    public PathAvoidResult(Parcel source) {
        this.avoid = source.readString();
        this.lastPos = source.readString();
        // noPassId is a boxed Long written with writeValue, which stores a type tag, so null
        // survives the round trip. readValue returns Object, hence the cast.
        this.noPassId = (Long) source.readValue(Long.class.getClassLoader());
        this.noPassPos = source.readString();
        this.isFail = source.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so callers of
        // getAlreadyCalPath must allow for null.
        this.alreadyCalPath = source.createTypedArrayList(PolylineEntity.CREATOR);
    }

    public static final Creator<PathAvoidResult> CREATOR = new Creator<PathAvoidResult>() {
        @Override
        public PathAvoidResult createFromParcel(Parcel source) {
            return new PathAvoidResult(source);
        }

        @Override
        public PathAvoidResult[] newArray(int size) {
            return new PathAvoidResult[size];
        }
    };

    public List<PolylineEntity> getAlreadyCalPath() {
        return alreadyCalPath;
    }

    public String getAvoid() {
        return avoid;
    }

    public String getIsFail() {
        return isFail;
    }

    public String getLastPos() {
        return lastPos;
    }

    public Long getNoPassId() {
        return noPassId;
    }

    public String getNoPassPos() {
        return noPassPos;
    }

    /**
     * Uses the same order as the constructor. Both must change whenever writeToParcel changes.
     */
    public void readFromParcel(Parcel source) {
        this.avoid = source.readString();
        this.lastPos = source.readString();
        this.noPassId = (Long) source.readValue(Long.class.getClassLoader());
        this.noPassPos = source.readString();
        this.isFail = source.readString();
        this.alreadyCalPath = source.createTypedArrayList(PolylineEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avoid);
        dest.writeString(this.lastPos);
        dest.writeValue(this.noPassId);
        dest.writeString(this.noPassPos);
        dest.writeString(this.isFail);
        // Each PolylineEntity is written by its own writeToParcel, and PolylineEntity.CREATOR must
        // read that same layout back.
        dest.writeTypedList(this.alreadyCalPath);
    }
}
