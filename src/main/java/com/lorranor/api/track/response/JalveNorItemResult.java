/*
 * Holds one list entry of record data and makes it Parcelable so it can travel between Android
 * components. writeToParcel writes 22 of the 25 fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads the same fields back in the same order with matching read
 * methods. lsEnjoy, lsVisits and lsCollect are not written, so a copy rebuilt from a Parcel holds
 * null in all three even when the source held values. Every field has a getter, and all except
 * nickName also have a setter.
 */
package com.lorranor.api.track.response;

import android.os.Parcel;
import android.os.Parcelable;

public class JalveNorItemResult implements Parcelable {
    /**
     * Field declaration order does not matter to the Parcel; only the order of calls in
     * writeToParcel and in the constructor does.
     */
    private String allTime;
    private String areaCode;
    private String cityCode;
    private long createTime;
    private String endPostion;
    private String gjDesc;
    private String gjTitle;
    private int id;
    private String imageUrl;
    private String lsHeight;
    private String lsLab;
    private int lsStatus;
    private String maxSpeed;
    private String minSpeed;
    private String moveNums;
    private String roadData;
    private String startPostion;
    /**
     * A String here, unlike the int userId of JalveNorDetailResult, so the two classes cannot
     * share the value without conversion.
     */
    private String userId;
    private String nickName;
    private String terminalId;
    private String serviceId;
    private String gjId;
    /**
     * These three Object fields sit outside the parcel format, so anything stored in them is lost
     * when the object passes through a Parcel.
     */
    private Object lsEnjoy;
    private Object lsVisits;
    private Object lsCollect;

    /**
     * Each read must use the same type as its matching write: readLong for createTime, readInt for
     * id and lsStatus, and readString for the rest. If createTime were read with readInt, it would
     * take only four of its eight bytes, and every later field would read from the wrong position.
     */
    public JalveNorItemResult(Parcel in) {
        allTime = in.readString();
        areaCode = in.readString();
        cityCode = in.readString();
        createTime = in.readLong();
        endPostion = in.readString();
        gjDesc = in.readString();
        gjTitle = in.readString();
        id = in.readInt();
        imageUrl = in.readString();
        lsHeight = in.readString();
        lsLab = in.readString();
        lsStatus = in.readInt();
        maxSpeed = in.readString();
        minSpeed = in.readString();
        moveNums = in.readString();
        roadData = in.readString();
        startPostion = in.readString();
        userId = in.readString();
        nickName = in.readString();
        terminalId = in.readString();
        serviceId = in.readString();
        gjId = in.readString();
    }

    /**
     * Android finds this field by its name, CREATOR, when rebuilding the object from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<JalveNorItemResult> CREATOR = new Creator<JalveNorItemResult>() {
        @Override
        public JalveNorItemResult createFromParcel(Parcel in) {
            return new JalveNorItemResult(in);
        }

        @Override
        public JalveNorItemResult[] newArray(int size) {
            return new JalveNorItemResult[size];
        }
    };

    public String getAllTime() {
        return allTime;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public long getCreateTime() {
        return createTime;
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

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Object getLsCollect() {
        return lsCollect;
    }

    public Object getLsEnjoy() {
        return lsEnjoy;
    }

    public String getLsHeight() {
        return lsHeight;
    }

    public String getLsLab() {
        return lsLab;
    }

    public int getLsStatus() {
        return lsStatus;
    }

    public Object getLsVisits() {
        return lsVisits;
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

    public String getNickName() {
        return nickName;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLsCollect(Object lsCollect) {
        this.lsCollect = lsCollect;
    }

    public void setLsEnjoy(Object lsEnjoy) {
        this.lsEnjoy = lsEnjoy;
    }

    public void setLsHeight(String lsHeight) {
        this.lsHeight = lsHeight;
    }

    public void setLsLab(String lsLab) {
        this.lsLab = lsLab;
    }

    public void setLsStatus(int lsStatus) {
        this.lsStatus = lsStatus;
    }

    public void setLsVisits(Object lsVisits) {
        this.lsVisits = lsVisits;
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
        return 0;
    }

    /**
     * The flags argument i is not used, so the byte layout is the same whatever flags the caller
     * passes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(allTime);
        parcel.writeString(areaCode);
        parcel.writeString(cityCode);
        // createTime is a primitive long, so an unset value is written as 0 rather than null; the
        // same holds for the ints id and lsStatus.
        parcel.writeLong(createTime);
        parcel.writeString(endPostion);
        parcel.writeString(gjDesc);
        parcel.writeString(gjTitle);
        parcel.writeInt(id);
        parcel.writeString(imageUrl);
        parcel.writeString(lsHeight);
        parcel.writeString(lsLab);
        parcel.writeInt(lsStatus);
        parcel.writeString(maxSpeed);
        parcel.writeString(minSpeed);
        parcel.writeString(moveNums);
        parcel.writeString(roadData);
        parcel.writeString(startPostion);
        // Adding a field means adding its write here and its read in the constructor at the same
        // position, for example after gjId at the end of both lists.
        parcel.writeString(userId);
        parcel.writeString(nickName);
        parcel.writeString(terminalId);
        parcel.writeString(serviceId);
        parcel.writeString(gjId);
    }
}
