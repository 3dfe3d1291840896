/*
 * Describes one vehicle brand (id, logo address, name, English name, pinyin) with public fields
 * and Parcel support. writeToParcel writes the long id, then four strings. The Parcel constructor,
 * used by CREATOR, reads them in that same order. There is no readFromParcel, so a Parcel can only
 * fill a new instance.
 */
package com.lorranor.module.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:车品牌
 */
public class MotorBrandBean implements Parcelable {

    /** 品牌id */
    public long id;
    /** 品牌图片地址 */
    public String photo;
    /** 品牌名 */
    public String name;
    /** 品牌英文名 */
    public String english;
    /** 拼音 */
    public String pinyin;

    public MotorBrandBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The read order in the Parcel constructor must stay id, photo, name,
     * english, pinyin to match.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(photo);
        dest.writeString(name);
        dest.writeString(english);
        dest.writeString(pinyin);
    }

    public MotorBrandBean(Parcel in) {
        id                = in.readLong();
        photo                = in.readString();
        name                = in.readString();
        english                = in.readString();
        pinyin                = in.readString();
    }

    public static final Creator<MotorBrandBean> CREATOR = new Creator<MotorBrandBean>() {
        @Override public MotorBrandBean createFromParcel(Parcel source) {
            return new MotorBrandBean(source);
        }

        // Allocates an array of nulls for Parcel-based APIs.
        @Override public MotorBrandBean[] newArray(int size) {
            return new MotorBrandBean[size];
        }
    };
}
