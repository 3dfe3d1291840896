/*
 * Holds the detail of a point: address, description, image list, phone, title, a nullable type
 * code with its text, a nickname and user photo, a navigation flag, a station number and a
 * nullable isNewPower code. The Parcel constructor reads exactly what writeToParcel writes, in the
 * same order. A presence byte precedes each nullable Integer, and the boolean is stored as a byte.
 * Setters cover the text fields, the image list and showNav, while type, gasNo and isNewPower have
 * getters only.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MotuPoiDetailResult implements Parcelable {

    private String address;
    private String detail;
    private List<String> imgArray;
    private String phone;
    private String tittle;
    private Integer type;
    private String typeText;
    private String nickName;
    private String userPhoto;
    private boolean showNav;
    private String gasNo;
    private Integer isNewPower;


    public MotuPoiDetailResult() {
    }


    public MotuPoiDetailResult(Parcel in) {
        address = in.readString();
        detail = in.readString();
        imgArray = in.createStringArrayList();
        phone = in.readString();
        tittle = in.readString();
        // A zero byte means the Integer was null and no int follows; otherwise the next int is the
        // value, so null and 0 stay distinct. Example: type 5 is stored as byte 1 followed by int
        // 5.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        typeText = in.readString();
        nickName = in.readString();
        userPhoto = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel emits.
        showNav = in.readByte() != 0;
        gasNo = in.readString();
        if (in.readByte() == 0) {
            isNewPower = null;
        } else {
            isNewPower = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getAddress() {
        return this.address;
    }

    public String getDetail() {
        return this.detail;
    }

    /**
     * Returns the held list itself, so changes made through it by a caller show up in this object
     * and in later parcels.
     */
    public List<String> getImgArray() {
        return this.imgArray;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getTittle() {
        return this.tittle;
    }

    public Integer getType() {
        return this.type;
    }

    public String getTypeText() {
        return this.typeText;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isShowNav() {
        return showNav;
    }

    public String getGasNo() {
        return gasNo;
    }

    public Integer getIsNewPower() {
        return isNewPower;
    }

    public static final Creator<MotuPoiDetailResult> CREATOR = new Creator<MotuPoiDetailResult>() {
        @Override
        public MotuPoiDetailResult createFromParcel(Parcel in) {
            return new MotuPoiDetailResult(in);
        }

        @Override
        public MotuPoiDetailResult[] newArray(int size) {
            return new MotuPoiDetailResult[size];
        }
    };

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImgArray(List<String> imgArray) {
        this.imgArray = imgArray;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setShowNav(boolean showNav) {
        this.showNav = showNav;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }


    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(detail);
        // A null image list is written as a -1 count and comes back from createStringArrayList as
        // null, not as an empty list.
        dest.writeStringList(imgArray);
        dest.writeString(phone);
        dest.writeString(tittle);
        // Unboxing a null type would throw, so the marker byte is written first and the int only
        // when a value exists.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(typeText);
        dest.writeString(nickName);
        dest.writeString(userPhoto);
        // Stored as 1 or 0 because the flag travels as a single byte.
        dest.writeByte((byte) (showNav ? 1 : 0));
        dest.writeString(gasNo);
        if (isNewPower == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isNewPower);
        }
    }
}
