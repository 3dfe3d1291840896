/*
 * Holds a cursor string together with a list of LocusListEntity items, and is Parcelable so it can
 * pass between Android components. The Parcel constructor and writeToParcel handle the same two
 * fields in the same order: cursor first, then the typed list.
 */
package com.lorranor.api.track.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Desc {轨迹描述实体}
 */

public class LocusBean implements Parcelable {
    private String cursor;
    private List<LocusListEntity> list;

    public LocusBean(Parcel in) {
        cursor = in.readString();
        // Each list item is rebuilt through LocusListEntity.CREATOR. A list written as null by
        // writeTypedList comes back as null here, not as an empty list.
        list = in.createTypedArrayList(LocusListEntity.CREATOR);
    }

    public static final Creator<LocusBean> CREATOR = new Creator<LocusBean>() {
        @Override
        public LocusBean createFromParcel(Parcel in) {
            return new LocusBean(in);
        }

        @Override
        public LocusBean[] newArray(int size) {
            return new LocusBean[size];
        }
    };

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public List<LocusListEntity> getList() {
        return list;
    }

    public void setList(List<LocusListEntity> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cursor);
        // This order must match the Parcel constructor. Changing one side alone would make the
        // list be read from the position of the string.
        dest.writeTypedList(list);
    }

}
