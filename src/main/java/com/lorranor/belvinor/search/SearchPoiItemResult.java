/*
 * Parcelable value object for a chosen place that can be passed between screens in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * CREATOR hands that constructor to the framework when the object is unpacked.
 */
package com.lorranor.belvinor.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 搜索选中的地点（POI、输入提示或地图选点），在页面之间传递。
 */
public class SearchPoiItemResult implements Parcelable {
    public String poiId;
    public LatLonPoint point;
    public String name;
    public String address;
    public String cityCode;
    public String cityName;
    // 选中后是否直接规划路线
    public boolean needsRefresh;

    /**
     * The short form leaves cityCode and cityName null; they are still written to and read from
     * the parcel as null strings.
     */
    public SearchPoiItemResult(String poiId, LatLonPoint point, String name, String address, boolean needsRefresh) {
        this(poiId, point, name, address, null, null, needsRefresh);
    }

    public SearchPoiItemResult(String poiId, LatLonPoint point, String name, String address, String cityCode,
                               String cityName, boolean needsRefresh) {
        this.poiId = poiId;
        this.point = point;
        this.name = name;
        this.address = address;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.needsRefresh = needsRefresh;
    }

    protected SearchPoiItemResult(Parcel in) {
        poiId = in.readString();
        // LatLonPoint's class loader is needed to rebuild the nested parcelable; a point written
        // as null reads back as null.
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        needsRefresh = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        // flags are forwarded, so the nested point is written with the same flags as this object.
        dest.writeParcelable(point, flags);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeByte((byte) (needsRefresh ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<SearchPoiItemResult> CREATOR = new Creator<SearchPoiItemResult>() {
        @Override
        public SearchPoiItemResult createFromParcel(Parcel in) {
            return new SearchPoiItemResult(in);
        }

        @Override
        public SearchPoiItemResult[] newArray(int size) {
            return new SearchPoiItemResult[size];
        }
    };
}
