/*
 * Holds one record of a list result and can be passed between Android components as a Parcelable;
 * LocusBean carries a list of these. writeToParcel flattens twenty-three typed fields in a fixed
 * sequence, and the Parcel constructor reads them back in exactly that sequence, using the
 * matching read method for each type. The four Object-typed fields are not written, so an instance
 * rebuilt from a Parcel has them null.
 */
package com.lorranor.api.locus.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocusListEntity implements Parcelable {

    private String allTime; // 轨迹总时间
    private String areaCode;
    private String cityCode;
    private long createTime; // 开始时间
    private String endPos; // 结束坐标点
    private String endPostion; // 结束位置
    private String gjDesc;
    private String gjTitle; // 标题
    /**
     * id and lsStatus are primitive ints and default to 0 when never set.
     */
    private int id;
    private String imageUrl; // 图片集合
    private String lsHeight;
    private String lsLab;
    /**
     * lsStatus is an int here, while LocusDetailBean keeps the field of the same name as an
     * Object.
     */
    private int lsStatus;
    /**
     * maxSpeed and minSpeed are doubles, parcelled with writeDouble and readDouble at eight bytes
     * each.
     */
    private double maxSpeed;
    private double minSpeed;
    /**
     * moveNums and roadData stay strings and are copied through the parcel without being parsed.
     */
    private String moveNums;
    private String roadData;
    private String serviceId;
    private String startPos; // 开始坐标点
    private String startPostion; // 开始位置
    private String terminalId;
    private long timeStamp; // 录入服务器时间
    private String gdGjId;
    /**
     * These Object fields have no place in the parcel layout. They keep their values only within
     * the same instance, never across writeToParcel and the Parcel constructor.
     */
    private Object lsCollect;
    private Object lsEnjoy;
    private Object lsVisits;
    /**
     * userId is an Object here, unlike the String userId in AddJalveNorBody, and is one of the
     * four fields left out of the parcel.
     */
    private Object userId;

    /**
     * The only constructor reads from a Parcel, and each read must match its write in both
     * position and type. createTime is read with readLong because writeToParcel used writeLong.
     * Reading it with readInt would take only four of its eight bytes and shift every later field
     * from endPos onward.
     */
    public LocusListEntity(Parcel in) {
        allTime = in.readString();
        areaCode = in.readString();
        cityCode = in.readString();
        createTime = in.readLong();
        endPos = in.readString();
        endPostion = in.readString();
        gjDesc = in.readString();
        gjTitle = in.readString();
        id = in.readInt();
        imageUrl = in.readString();
        lsHeight = in.readString();
        lsLab = in.readString();
        lsStatus = in.readInt();
        maxSpeed = in.readDouble();
        minSpeed = in.readDouble();
        moveNums = in.readString();
        roadData = in.readString();
        serviceId = in.readString();
        startPos = in.readString();
        startPostion = in.readString();
        terminalId = in.readString();
        timeStamp = in.readLong();
        // gdGjId is the last value in the layout, so a new field appended here must also be
        // written after gdGjId in writeToParcel.
        gdGjId = in.readString();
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

    public long getCreateTime() {
        return createTime;
    }

    public String getEndPos() {
        return endPos;
    }

    public String getEndPostion() {
        return endPostion;
    }

    public String getGdGjId() {
        return gdGjId;
    }

    public String getGjDesc() {
        return gjDesc;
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

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getMinSpeed() {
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

    public String getStartPos() {
        return startPos;
    }

    public String getStartPostion() {
        return startPostion;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Object getUserId() {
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

    public void setEndPos(String endPos) {
        this.endPos = endPos;
    }

    public void setEndPostion(String endPostion) {
        this.endPostion = endPostion;
    }

    public void setGdGjId(String gdGjId) {
        this.gdGjId = gdGjId;
    }

    public void setGjDesc(String gjDesc) {
        this.gjDesc = gjDesc;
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

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMinSpeed(double minSpeed) {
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

    public void setStartPos(String startPos) {
        this.startPos = startPos;
    }

    public void setStartPostion(String startPostion) {
        this.startPostion = startPostion;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the first twenty-three declared fields in declaration order, each with the method for
     * its type: writeString, writeLong, writeInt or writeDouble. Null strings are allowed, and
     * primitives always write a value, 0 if unset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allTime);
        dest.writeString(areaCode);
        dest.writeString(cityCode);
        dest.writeLong(createTime);
        dest.writeString(endPos);
        dest.writeString(endPostion);
        dest.writeString(gjDesc);
        dest.writeString(gjTitle);
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(lsHeight);
        dest.writeString(lsLab);
        dest.writeInt(lsStatus);
        dest.writeDouble(maxSpeed);
        dest.writeDouble(minSpeed);
        dest.writeString(moveNums);
        dest.writeString(roadData);
        dest.writeString(serviceId);
        dest.writeString(startPos);
        dest.writeString(startPostion);
        dest.writeString(terminalId);
        dest.writeLong(timeStamp);
        dest.writeString(gdGjId);
    }

    /**
     * Used by Parcel, and by LocusBean through createTypedArrayList, to rebuild each element
     * through the Parcel constructor.
     */
    public static final Creator<LocusListEntity> CREATOR = new Creator<LocusListEntity>() {
        @Override
        public LocusListEntity createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced for one element.
            return new LocusListEntity(in);
        }

        @Override
        public LocusListEntity[] newArray(int size) {
            return new LocusListEntity[size];
        }
    };
}
