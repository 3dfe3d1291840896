/*
 * Wraps a list of LocusListEntity records together with a cursor string, and passes both through a
 * Parcel.
 */
package com.lorranor.api.locus.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LocusBean implements Parcelable {

    private String cursor;

    private List<LocusListEntity> list;

    /**
     * The only constructor reads from a Parcel: cursor first, then the list rebuilt with
     * LocusListEntity.CREATOR. A list that was written as null comes back null.
     */
    public LocusBean(Parcel in) {
        cursor = in.readString();
        list = in.createTypedArrayList(LocusListEntity.CREATOR);
    }

    public String getCursor() {
        return cursor;
    }

    public List<LocusListEntity> getList() {
        return list;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setList(List<LocusListEntity> list) {
        this.list = list;
    }


    /**
     * Writes cursor and then the list, the order the Parcel constructor expects. Each element is
     * flattened by its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cursor);
        dest.writeTypedList(list);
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

    @Override
    public int describeContents() {
        return 0;
    }


}
