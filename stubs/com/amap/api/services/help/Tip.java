// Stand-in for com.amap.api.services.help.Tip of the AMap search SDK.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private String poiID;
    private LatLonPoint point;
    private String name;
    private String district;
    private String adcode;
    private String address;
    private String typeCode;

    public Tip() {
    }

    protected Tip(Parcel in) {
        poiID = in.readString();
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
        name = in.readString();
        district = in.readString();
        adcode = in.readString();
        address = in.readString();
        typeCode = in.readString();
    }

    public String getPoiID() { return poiID; }
    public void setID(String id) { this.poiID = id; }
    public LatLonPoint getPoint() { return point; }
    public void setPostion(LatLonPoint point) { this.point = point; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    /**
     * This stub has no getTypeCode, unlike the SDK's Tip, which offers one.
     */
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " adcode:" + adcode;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiID);
        dest.writeParcelable(point, flags);
        dest.writeString(name);
        dest.writeString(district);
        dest.writeString(adcode);
        dest.writeString(address);
        dest.writeString(typeCode);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override public Tip createFromParcel(Parcel in) { return new Tip(in); }
        @Override public Tip[] newArray(int size) { return new Tip[size]; }
    };
}
