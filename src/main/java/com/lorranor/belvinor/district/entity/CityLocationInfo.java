/*
 * Holds the chosen province, city and district names with their codes. It is passed between
 * activities as a Parcelable and can be turned into JSON with Gson. writeToParcel and the Parcel
 * constructor handle the seven strings in the same fixed order, and that shared order is what puts
 * each value back in its own field after a round trip.
 */
package com.lorranor.belvinor.district.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class CityLocationInfo implements Parcelable {

    public String province;
    public String provinceAdcode;
    public String cityName;
    public String cityAdcode;
    /**
     * citycode and areaCode come from different SDK fields: citycode from getCitycode, areaCode
     * from a district item's adcode.
     */
    public String citycode;
    public String areaCode;
    public String districtName;

    public CityLocationInfo() {
    }

    public String toJsonString(){
        // By default Gson serialises the instance fields, skips static ones such as CREATOR, and
        // leaves null fields out of the output.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        return "CityLocationInfo{" +
                "province='" + province + '\'' +
                ", provinceAdcode='" + provinceAdcode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", cityAdcode='" + cityAdcode + '\'' +
                ", citycode='" + citycode + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", districtName='" + districtName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; reordering only one side would swap
        // field values after a round trip. writeString accepts null, so unset fields come back as
        // null.
        dest.writeString(this.province);
        dest.writeString(this.provinceAdcode);
        dest.writeString(this.cityName);
        dest.writeString(this.cityAdcode);
        dest.writeString(this.citycode);
        dest.writeString(this.areaCode);
        dest.writeString(this.districtName);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    public CityLocationInfo(Parcel in) {
        this.province = in.readString();
        this.provinceAdcode = in.readString();
        this.cityName = in.readString();
        this.cityAdcode = in.readString();
        this.citycode = in.readString();
        this.areaCode = in.readString();
        this.districtName = in.readString();
    }

    /**
     * Required by the Parcelable contract. getParcelable and getParcelableExtra use it to rebuild
     * instances from a Parcel.
     */
    public static final Creator<CityLocationInfo> CREATOR = new Creator<CityLocationInfo>() {
        @Override
        public CityLocationInfo createFromParcel(Parcel source) {
            return new CityLocationInfo(source);
        }

        @Override
        public CityLocationInfo[] newArray(int size) {
            return new CityLocationInfo[size];
        }
    };
}
