/*
 * Wraps a shop detail result and its coordinate into one Parcelable so that both travel together
 * in a Bundle or Intent. Each nested object is written with its own Parcelable logic and read back
 * in the same order.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.base.entity.CoordinateEntity;
import com.lorranor.api.poi.response.MotuPoiShopDetailResult;

public class PoiShopDetailBean implements Parcelable {

    public MotuPoiShopDetailResult shopDetail;
    public CoordinateEntity coordinate;

    public PoiShopDetailBean() {}

    /**
     * Order must match writeToParcel: shopDetail first, then coordinate. Each read uses its
     * class's loader to find the nested CREATOR.
     */
    protected PoiShopDetailBean(Parcel in) {
        shopDetail = in.readParcelable(MotuPoiShopDetailResult.class.getClassLoader());
        coordinate = in.readParcelable(CoordinateEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(shopDetail, flags);
        dest.writeParcelable(coordinate, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiShopDetailBean> CREATOR = new Creator<PoiShopDetailBean>() {
        @Override
        public PoiShopDetailBean createFromParcel(Parcel in) {
            return new PoiShopDetailBean(in);
        }

        @Override
        public PoiShopDetailBean[] newArray(int size) {
            return new PoiShopDetailBean[size];
        }
    };
}
