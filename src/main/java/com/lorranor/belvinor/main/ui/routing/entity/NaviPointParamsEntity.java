/*
 * Holds one point of a navigation request (id, coordinates, display text, address detail, city
 * code and an extra string) as a mutable parcelable value. writeToParcel and CREATOR handle the
 * six fields in the same order, so any new field must be added to both at the same place.
 */
package com.lorranor.belvinor.main.ui.routing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class NaviPointParamsEntity implements Parcelable {
    public String uid; //id
    public LatLonPoint point; //经纬度
    public String text;  //名称或位置
    public String detail;  // 详细地址
    public String cityCode;
    public String extra; // 拓展

    public NaviPointParamsEntity(LatLonPoint p, String t, String cityCode) {
        this.point = p;
        this.text = t;
        this.cityCode = cityCode;
    }

    public NaviPointParamsEntity(LatLonPoint p, String t) {
        this.point = p;
        this.text = t;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeString(this.uid);
        // The coordinates are written as a nested parcelable; a null point round-trips as null.
        p.writeParcelable(this.point, i);
        p.writeString(this.text);
        p.writeString(this.detail);
        p.writeString(this.cityCode);
        p.writeString(this.extra);
    }

    public static final Creator<NaviPointParamsEntity> CREATOR = new Creator() {
        @Override
        public NaviPointParamsEntity createFromParcel(Parcel in) {
            NaviPointParamsEntity entity = new NaviPointParamsEntity();
            entity.uid = in.readString();
            // The LatLonPoint class loader is needed to rebuild the nested coordinates.
            entity.point = in.readParcelable(LatLonPoint.class.getClassLoader());
            entity.text = in.readString();
            entity.detail = in.readString();
            entity.cityCode = in.readString();
            entity.extra = in.readString();
            return entity;
        }

        @Override
        public Object[] newArray(int size) {
            return new NaviPointParamsEntity[size];
        }
    };

    /**
     * Used by CREATOR, which then fills every field from the parcel.
     */
    public NaviPointParamsEntity() {
    }
}
