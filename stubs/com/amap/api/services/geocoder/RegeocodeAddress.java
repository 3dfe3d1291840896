// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress of the AMap search SDK.
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress implements Parcelable {
    private String formatAddress = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    /**
     * This stub has no getter or setter for township, so it stays empty, unlike the SDK, which
     * offers getTownship.
     */
    private String township = "";
    private String neighborhood = "";
    private String building = "";
    private StreetNumber streetNumber = new StreetNumber();
    private List<PoiItem> pois = new ArrayList<>();

    public RegeocodeAddress() {
    }

    protected RegeocodeAddress(Parcel in) {
        formatAddress = in.readString();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        adCode = in.readString();
        township = in.readString();
        neighborhood = in.readString();
        building = in.readString();
        streetNumber = in.readParcelable(StreetNumber.class.getClassLoader());
        in.readTypedList(pois, PoiItem.CREATOR);
    }

    public String getFormatAddress() { return formatAddress; }
    public void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getNeighborhood() { return neighborhood; }
    public void setNeighborhood(String neighborhood) { this.neighborhood = neighborhood; }
    public String getBuilding() { return building; }
    public void setBuilding(String building) { this.building = building; }
    public StreetNumber getStreetNumber() { return streetNumber; }
    public void setStreetNumber(StreetNumber streetNumber) { this.streetNumber = streetNumber; }
    public List<PoiItem> getPois() { return pois; }
    public void setPois(List<PoiItem> pois) { this.pois = pois; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatAddress);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(adCode);
        dest.writeString(township);
        dest.writeString(neighborhood);
        dest.writeString(building);
        dest.writeParcelable(streetNumber, flags);
        dest.writeTypedList(pois);
    }

    public static final Creator<RegeocodeAddress> CREATOR = new Creator<RegeocodeAddress>() {
        @Override public RegeocodeAddress createFromParcel(Parcel in) { return new RegeocodeAddress(in); }
        @Override public RegeocodeAddress[] newArray(int size) { return new RegeocodeAddress[size]; }
    };
}
