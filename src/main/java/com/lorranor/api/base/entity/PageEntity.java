/*
 * Parcelable paging record of page size, current page number, total element count and total page
 * count, all ints. writeToParcel emits them as size, number, totalElements, totalPages, and the
 * Parcel constructor and readFromParcel both read them back in exactly that order, so all three
 * must change together.
 */
package com.lorranor.api.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页码model
 */

public class PageEntity implements Parcelable {

    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * Parcel constructor, and newArray returns a null-filled array.
     */
    public static final Creator<PageEntity> CREATOR = new Creator<PageEntity>() {
        @Override
        public PageEntity createFromParcel(Parcel in) {
            return new PageEntity(in);
        }

        @Override
        public PageEntity[] newArray(int size) {
            return new PageEntity[size];
        }
    };

    /**
     * 每页数量
     */
    private int size;

    /**
     * 当前页数
     */
    private int number;

    /**
     * 总数量
     */
    private int totalElements;

    /**
     * 总页数
     */
    private int totalPages;

    public PageEntity() {
    }


    /**
     * Reading out of order would shift values silently: if size and number were swapped here, a
     * page written as size 20, number 3 would come back as size 3, number 20.
     */
    public PageEntity(Parcel in) {
        size = in.readInt();
        number = in.readInt();
        totalElements = in.readInt();
        totalPages = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;

    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Refills an existing instance with the same four reads, in the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        size = in.readInt();
        number = in.readInt();
        totalElements = in.readInt();
        totalPages = in.readInt();
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * The flags argument i is unused; each field is written as one int.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(size);
        out.writeInt(number);
        out.writeInt(totalElements);
        out.writeInt(totalPages);
    }
}
