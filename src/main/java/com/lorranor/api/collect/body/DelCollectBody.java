/*
 * Request body for deleting a saved point or route by its int id, parcelled as a single int.
 */
package com.lorranor.api.collect.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 删除收藏请求体
 */
public class DelCollectBody implements Parcelable {

    /**
     * CREATOR rebuilds instances through the Parcel constructor.
     */
    public static final Creator<DelCollectBody> CREATOR = new Creator<DelCollectBody>() {
        @Override
        public DelCollectBody createFromParcel(Parcel in) {
            return new DelCollectBody(in);
        }

        @Override
        public DelCollectBody[] newArray(int size) {
            return new DelCollectBody[size];
        }
    };

    /**
     * 收藏点、路线id
     */
    private int id;

    /**
     * No check is made on the id; the no-arg constructor leaves it at 0.
     */
    public DelCollectBody(int id) {
        this.id = id;
    }

    public DelCollectBody() {
    }

    /**
     * Reads the one int that writeToParcel wrote.
     */
    public DelCollectBody(Parcel in) {
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    /**
     * Overwrites id on an existing instance from the parcel.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        /**
         * {@link android.os.BadParcelableException}
         * 使用writeParcelable()存的时候需要调用同类的对象readParcelable()方法，否则会报这个异常；
         */
        out.writeInt(id);
    }
}
