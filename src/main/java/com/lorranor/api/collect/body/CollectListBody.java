/*
 * Request body for fetching a page of saved items: a page number and a page size, parcelled as two
 * ints with pageNum first.
 */
package com.lorranor.api.collect.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收藏列表
 */
public class CollectListBody implements Parcelable {

    public static final Creator<CollectListBody> CREATOR = new Creator<CollectListBody>() {
        @Override
        public CollectListBody createFromParcel(Parcel in) {
            return new CollectListBody(in);
        }

        @Override
        public CollectListBody[] newArray(int size) {
            return new CollectListBody[size];
        }
    };

    /**
     * 当前页码
     */
    private int pageNum;
    /**
     * 每页数量
     */
    private int pageSize;

    /**
     * Values are kept as given; zero or negative numbers are not rejected here.
     */
    public CollectListBody(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public CollectListBody() {
    }

    /**
     * Reads pageNum, then pageSize; swapping them would turn a request for page 2 of size 10 into
     * page 10 of size 2.
     */
    public CollectListBody(Parcel in) {
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Refills this instance with the same two reads as the constructor.
     */
    public void readFromParcel(Parcel in) {
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        /**
         * {@link android.os.BadParcelableException}
         * 使用writeParcelable()存的时候需要调用同类的对象readParcelable()方法，否则会报这个异常；
         */
        out.writeInt(pageNum);
        out.writeInt(pageSize);
    }
}
