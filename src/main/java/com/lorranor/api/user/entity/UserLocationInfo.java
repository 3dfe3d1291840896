/*
 * Plain holder of seven public location strings (province, city and district names and codes) that
 * can be passed through an Android Parcel. writeToParcel and the Parcel constructor handle the
 * seven fields in identical order. UserInfoResult.getLocationInfo also builds instances from a
 * JSON string with Gson, which fills the public fields by name.
 */
package com.lorranor.api.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLocationInfo implements Parcelable {
    public String province;
    public String provinceAdcode;
    public String cityName;
    public String cityAdcode;
    public String citycode;
    public String areaCode;
    public String districtName;

    /**
     * Leaves every field null; Gson in UserInfoResult.getLocationInfo creates the object this way
     * before assigning fields from JSON.
     */
    public UserLocationInfo() {

    }

    public UserLocationInfo(Parcel in) {
        province = in.readString();
        provinceAdcode = in.readString();
        cityName = in.readString();
        cityAdcode = in.readString();
        citycode = in.readString();
        areaCode = in.readString();
        districtName = in.readString();
    }

    public static final Creator<UserLocationInfo> CREATOR = new Creator<UserLocationInfo>() {
        @Override
        public UserLocationInfo createFromParcel(Parcel in) {
            return new UserLocationInfo(in);
        }

        @Override
        public UserLocationInfo[] newArray(int size) {
            return new UserLocationInfo[size];
        }
    };

    @Override
    public String toString() {
        return "UserLocationInfo{" +
                "province='" + province + '\'' +
                ", provinceAdcode='" + provinceAdcode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", cityAdcode='" + cityAdcode + '\'' +
                ", citycode='" + citycode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(provinceAdcode);
        dest.writeString(cityName);
        dest.writeString(cityAdcode);
        dest.writeString(citycode);
        dest.writeString(areaCode);
        dest.writeString(districtName);

    }
}
