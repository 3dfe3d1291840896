/*
 * Collects every value for one road-book record as strings and can be passed between Android
 * components as a Parcelable. The values come in through the sixteen-argument constructor or the
 * setters. writeToParcel flattens the sixteen strings in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence when CREATOR rebuilds the object. No field is
 * validated or converted, and nulls pass through unchanged.
 */
package com.lorranor.api.locus.body;

import android.os.Parcel;
import android.os.Parcelable;

public class AddJalveNorBody implements Parcelable {
    /**
     * Fields are package-private, so code in this package can read or change them directly without
     * going through the setters.
     */
    String allTime;
    String areaCode;
    String cityCode;
    String endPostion;
    String gjDesc;
    String gjTitle;
    String imageUrl;
    /**
     * Speeds, counts and times are held as strings here, so whatever text the caller supplies is
     * stored and parcelled exactly as given.
     */
    String maxSpeed;
    String minSpeed;
    String moveNums;
    String roadData;
    String startPostion;
    String userId;
    String  gjId;

    String serviceId;
    String terminalId;

    /**
     * Every parameter is a String, so two arguments in the wrong position still compile. The order
     * runs allTime through userId, then gjId, serviceId and terminalId, matching the field
     * declarations.
     */
    public AddJalveNorBody(String allTime, String areaCode, String cityCode, String endPostion, String gjDesc, String gjTitle, String imageUrl, String maxSpeed, String minSpeed, String moveNums, String roadData, String startPostion, String userId, String gjId, String serviceId, String terminalId) {
        this.allTime = allTime;
        this.areaCode = areaCode;
        this.cityCode = cityCode;
        this.endPostion = endPostion;
        this.gjDesc = gjDesc;
        this.gjTitle = gjTitle;
        this.imageUrl = imageUrl;
        this.maxSpeed = maxSpeed;
        this.minSpeed = minSpeed;
        this.moveNums = moveNums;
        this.roadData = roadData;
        this.startPostion = startPostion;
        this.userId = userId;
        this.gjId = gjId;
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    public String getAllTime() {
        return allTime;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEndPostion() {
        return endPostion;
    }

    public String getGjDesc() {
        return gjDesc;
    }

    public String getGjId() {
        return gjId;
    }

    public String getGjTitle() {
        return gjTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getMinSpeed() {
        return minSpeed;
    }

    public String getMoveNums() {
        return moveNums;
    }

    public String getRoadData() {
        return roadData;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStartPostion() {
        return startPostion;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEndPostion(String endPostion) {
        this.endPostion = endPostion;
    }

    public void setGjDesc(String gjDesc) {
        this.gjDesc = gjDesc;
    }

    public void setGjId(String gjId) {
        this.gjId = gjId;
    }

    public void setGjTitle(String gjTitle) {
        this.gjTitle = gjTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMinSpeed(String minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMoveNums(String moveNums) {
        this.moveNums = moveNums;
    }

    public void setRoadData(String roadData) {
        this.roadData = roadData;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartPostion(String startPostion) {
        this.startPostion = startPostion;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen fields in declaration order. The Parcel constructor must read exactly
     * this sequence, because a Parcel stores values by position and not by name. writeString
     * accepts null, and the matching readString returns null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.allTime);
        dest.writeString(this.areaCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.endPostion);
        dest.writeString(this.gjDesc);
        dest.writeString(this.gjTitle);
        dest.writeString(this.imageUrl);
        dest.writeString(this.maxSpeed);
        dest.writeString(this.minSpeed);
        dest.writeString(this.moveNums);
        dest.writeString(this.roadData);
        dest.writeString(this.startPostion);
        dest.writeString(this.userId);
        dest.writeString(this.gjId);
        dest.writeString(this.serviceId);
        dest.writeString(this.terminalId);
    }

    /**
     * Reads the fields in the same sequence that writeToParcel wrote them. Adding or reordering a
     * field in one method but not the other shifts every later value into the wrong field, so that
     * serviceId, for example, would receive terminalId's string.
     */
    public AddJalveNorBody(Parcel in) {
        this.allTime = in.readString();
        this.areaCode = in.readString();
        this.cityCode = in.readString();
        this.endPostion = in.readString();
        this.gjDesc = in.readString();
        this.gjTitle = in.readString();
        this.imageUrl = in.readString();
        this.maxSpeed = in.readString();
        this.minSpeed = in.readString();
        this.moveNums = in.readString();
        this.roadData = in.readString();
        this.startPostion = in.readString();
        this.userId = in.readString();
        this.gjId = in.readString();
        this.serviceId = in.readString();
        this.terminalId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by reflection when unparcelling, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<AddJalveNorBody> CREATOR = new Creator<AddJalveNorBody>() {
        @Override
        public AddJalveNorBody createFromParcel(Parcel source) {
            return new AddJalveNorBody(source);
        }

        @Override
        public AddJalveNorBody[] newArray(int size) {
            return new AddJalveNorBody[size];
        }
    };
}
