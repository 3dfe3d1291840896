// Stand-in for com.amap.api.services.geocoder.StreetNumber of the AMap search SDK.
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

public class StreetNumber implements Parcelable {
    private String street = "";
    private String number = "";

    public StreetNumber() {
    }

    protected StreetNumber(Parcel in) {
        street = in.readString();
        number = in.readString();
    }

    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(street);
        dest.writeString(number);
    }

    public static final Creator<StreetNumber> CREATOR = new Creator<StreetNumber>() {
        @Override public StreetNumber createFromParcel(Parcel in) { return new StreetNumber(in); }
        @Override public StreetNumber[] newArray(int size) { return new StreetNumber[size]; }
    };
}
