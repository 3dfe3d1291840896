/*
 * A waypoint in a saved route: a display name and a position string, carried through an Android
 * Parcel. The Parcel constructor, readFromParcel and writeToParcel all use the same two-string
 * order, name then pos, and must stay in step. CollectMainActivity splits pos on a comma, taking
 * the first part as longitude and the second as latitude.
 */
package com.lorranor.belvinor.collect.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 路线收藏中的途经点实现，实现类似系统内置参数的 Parcelable接口即可。
 */
public class PathwayItemEntity implements Parcelable {
    private String name;
    private String pos;

    public PathwayItemEntity() {}

    /**
     * CREATOR uses this constructor, so it must read exactly what writeToParcel writes.
     */
    public PathwayItemEntity(Parcel in) {
        name = in.readString();
        pos = in.readString();
    }

    public static final Creator<PathwayItemEntity> CREATOR = new Creator<PathwayItemEntity>() {
        @Override
        public PathwayItemEntity createFromParcel(Parcel in) {
            return new PathwayItemEntity(in);
        }

        @Override
        public PathwayItemEntity[] newArray(int size) {
            return new PathwayItemEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    /**
     * The result may be null or empty. onRouteSelected skips such entries instead of parsing them.
     */
    public String getPos() {
        return pos;
    }

    /**
     * 初始化填充类字段的方法。
     * @param in 一个 Parcel 类型的对象。
     * 这个方法接受一个 Parcel 对象作为输入参数，并将其中的数据逐个读取，并赋值给类的字段。
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        pos = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将 PathwayItemEntity 对象的属性值写入到 Parcel 中。
     * 这个方法接受一个 Parcel 对象作为参数，并将 PathwayItemEntity 对象中的属性值写入到 Parcel 中。
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pos);
    }
}
