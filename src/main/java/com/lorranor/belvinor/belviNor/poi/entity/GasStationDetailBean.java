/*
 * Parcelable snapshot of one gas station, which GasStationDetailBottomSheetDialogFragment receives
 * through its arguments Bundle. The write and read paths must keep the same field order. The
 * coordinate goes through CoordinateEntity's own parceling, tags go as a string list, and the two
 * flags go as boxed values.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.base.entity.CoordinateEntity;

import java.util.List;

public class GasStationDetailBean implements Parcelable {

    public String name;
    public String address;
    public String contactName;
    public CoordinateEntity coordinate;
    /**
     * The list is raw, but it is parceled with writeStringList and createStringArrayList, so it
     * must hold only strings. The fragment hands it unchanged to its image adapter.
     */
    public List tags;
    public String contactPhone;
    public String avatarUrl;
    public String fuelInfo;
    /**
     * Boxed so that null survives parceling through writeValue and readValue as a third state. The
     * fragment hides both fuel labels when hasFuel is null.
     */
    public Boolean hasFuel;
    public Boolean hasService;

    public GasStationDetailBean() {}

    protected GasStationDetailBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        contactName = in.readString();
        coordinate = in.readParcelable(CoordinateEntity.class.getClassLoader());
        tags = in.createStringArrayList();
        contactPhone = in.readString();
        avatarUrl = in.readString();
        fuelInfo= in.readString();
        hasFuel= (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasService= (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(contactName);
        dest.writeParcelable(coordinate, flags);
        dest.writeStringList(tags);
        dest.writeString(contactPhone);
        dest.writeString(avatarUrl);
        dest.writeString(fuelInfo);
        dest.writeValue(hasFuel);
        dest.writeValue(hasService);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GasStationDetailBean> CREATOR = new Creator<GasStationDetailBean>() {
        @Override
        public GasStationDetailBean createFromParcel(Parcel in) {
            return new GasStationDetailBean(in);
        }

        @Override
        public GasStationDetailBean[] newArray(int size) {
            return new GasStationDetailBean[size];
        }
    };
}
