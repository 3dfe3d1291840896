// Stand-in for com.amap.api.services.district.DistrictItem of the AMap search SDK.
package com.amap.api.services.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub carries no boundary data, while the SDK's DistrictItem also gives the polygon strings
 * through districtBoundary().
 */
public class DistrictItem implements Parcelable {
    private String citycode;
    private String adcode;
    private String name;
    private LatLonPoint center;
    private String level;
    private List<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem() {
    }

    public DistrictItem(String citycode, String adcode, String name, LatLonPoint center, String level) {
        this.citycode = citycode;
        this.adcode = adcode;
        this.name = name;
        this.center = center;
        this.level = level;
    }

    protected DistrictItem(Parcel in) {
        citycode = in.readString();
        adcode = in.readString();
        name = in.readString();
        center = in.readParcelable(LatLonPoint.class.getClassLoader());
        level = in.readString();
        in.readTypedList(subDistrict, CREATOR);
    }

    public String getCitycode() { return citycode; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public LatLonPoint getCenter() { return center; }
    public String getLevel() { return level; }
    public List<DistrictItem> getSubDistrict() { return subDistrict; }
    public void setSubDistrict(List<DistrictItem> subDistrict) { this.subDistrict = subDistrict; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(citycode);
        dest.writeString(adcode);
        dest.writeString(name);
        dest.writeParcelable(center, flags);
        dest.writeString(level);
        dest.writeTypedList(subDistrict);
    }

    public static final Creator<DistrictItem> CREATOR = new Creator<DistrictItem>() {
        @Override public DistrictItem createFromParcel(Parcel in) { return new DistrictItem(in); }
        @Override public DistrictItem[] newArray(int size) { return new DistrictItem[size]; }
    };
}
