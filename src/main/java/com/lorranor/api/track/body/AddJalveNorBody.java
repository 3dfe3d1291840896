/*
 * Holds sixteen string values and lets Android pass them between components as a Parcelable.
 * Values come in through one of two constructors or through the setters. writeToParcel flattens
 * them, and the Parcel constructor, reached through CREATOR, rebuilds them field by field in one
 * fixed order. Every field is a String, so numbers and positions stay in whatever text form the
 * caller gives.
 */
package com.lorranor.api.track.body;

import android.os.Parcel;
import android.os.Parcelable;

public class AddJalveNorBody implements Parcelable {
    /**
     * The fields have package access, so classes in com.lorranor.api.track.body can read or change
     * them without going through the setters.
     */
    String allTime;
    String areaCode;
    String cityCode;
    String endPostion;
    String gjDesc;
    String gjId;
    String gjTitle;
    String imageUrl;
    String maxSpeed;
    String minSpeed;
    String moveNums;
    String roadData;
    String serviceId;
    String startPostion;
    String terminalId;
    String userId;

    /**
     * This fourteen-value constructor takes gjId first and imageUrl last. It does not set
     * serviceId or terminalId, so they stay null until setServiceId and setTerminalId are called.
     * Every parameter is a String, so passing values in the wrong order still compiles.
     */
    public AddJalveNorBody(String gjId, String allTime, String areaCode, String cityCode, String startPostion, String endPostion, String gjTitle, String gjDesc, String maxSpeed, String minSpeed, String moveNums, String roadData, String userId, String imageUrl) {
        this.gjId = gjId;
        this.allTime = allTime;
        this.areaCode = areaCode;
        this.cityCode = cityCode;
        this.startPostion = startPostion;
        this.endPostion = endPostion;
        this.gjTitle = gjTitle;
        this.gjDesc = gjDesc;
        this.maxSpeed = maxSpeed;
        this.minSpeed = minSpeed;
        this.moveNums = moveNums;
        this.roadData = roadData;
        this.userId = userId;
        this.imageUrl = imageUrl;
    }

    /**
     * This sixteen-value constructor uses a different order from the fourteen-value one. It starts
     * at allTime and ends with userId, gjId, serviceId and terminalId, matching the parcel order.
     * Mixing up the two orders swaps fields silently; for example, gjId passed first here would
     * land in allTime.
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

    /**
     * Rebuilds an instance from a parcel. The reads must follow writeToParcel exactly, because
     * Parcel values carry no names and one moved line shifts every later field. A null written by
     * writeString comes back as null.
     */
    public AddJalveNorBody(Parcel source){
        allTime = source.readString();
        areaCode = source.readString();
        cityCode = source.readString();
        endPostion = source.readString();
        gjDesc = source.readString();
        gjTitle = source.readString();
        imageUrl = source.readString();
        maxSpeed = source.readString();
        minSpeed = source.readString();
        moveNums = source.readString();
        roadData = source.readString();
        startPostion = source.readString();
        userId = source.readString();
        gjId = source.readString();
        serviceId = source.readString();
        terminalId = source.readString();
    }

    /**
     * The getters and setters below read and assign the fields directly, with no checks or
     * conversion.
     */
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


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits a class made only of
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is allTime through roadData, then startPostion, userId, gjId, serviceId
        // and terminalId. A new field must be added at the same position here and in the Parcel
        // constructor.
        dest.writeString(allTime);
        dest.writeString(areaCode);
        dest.writeString(cityCode);
        dest.writeString(endPostion);
        dest.writeString(gjDesc);
        dest.writeString(gjTitle);
        dest.writeString(imageUrl);
        dest.writeString(maxSpeed);
        dest.writeString(minSpeed);
        dest.writeString(moveNums);
        dest.writeString(roadData);
        dest.writeString(startPostion);
        dest.writeString(userId);
        dest.writeString(gjId);
        dest.writeString(serviceId);
        dest.writeString(terminalId);
    }



    /**
     * Android looks up this public static CREATOR field by name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<AddJalveNorBody> CREATOR = new Creator<AddJalveNorBody>() {
        @Override
        public AddJalveNorBody createFromParcel(Parcel source) { return new AddJalveNorBody(source); }

        @Override
        public AddJalveNorBody[] newArray(int size) { return new AddJalveNorBody[size]; }
    };
}
