/*
 * Describes one track as a list item, and is Parcelable so it can travel between Android
 * components, for example inside LocusBean's list. It repeats most fields of LocusDetailBean but
 * keeps allTime as a long and lsStatus and moveNums as ints, and has no point list. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them. A Parcel carries no
 * field names, so the two must be edited together, or every later value shifts. 23 of the 27
 * fields travel in the parcel.
 */
package com.lorranor.api.track.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Desc {轨迹列表实体}
 */

public class LocusListEntity implements Parcelable {

    private long allTime;
    private String areaCode;
    private String cityCode;
    private long createTime;
    private String endPos;
    private String endPostion;
    /**
     * gdGjId is declared here but is parcelled last, after timeStamp. Declaration order does not
     * set parcel order.
     */
    private String gdGjId;
    private String gjDesc;
    private String gjTitle;
    private int id;
    private String imageUrl;
    /**
     * lsCollect, lsEnjoy, lsVisits and userId are neither written nor read in the parcel. An
     * instance rebuilt from a Parcel therefore has all four null, whatever the sender held.
     */
    private Object lsCollect;
    private Object lsEnjoy;
    private String lsHeight;
    private String lsLab;
    /**
     * lsStatus is an int, so it reads as 0 when never set.
     */
    private int lsStatus;
    private Object lsVisits;
    private double maxSpeed;
    private double minSpeed;
    private int moveNums;
    private String roadData;
    private String serviceId;
    private String startPos;
    private String startPostion;
    private String terminalId;
    private long timeStamp;
    private Object userId;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must match the type
     * and position of its write. For example, the fourth value is read with readLong into
     * createTime because writeToParcel wrote createTime fourth with writeLong. Reading it with
     * readString would misalign every value after it.
     */
    public LocusListEntity(Parcel in) {
        allTime = in.readLong();
        areaCode = in.readString();
        cityCode = in.readString();
        createTime = in.readLong();
        endPos = in.readString();
        endPostion = in.readString();
        // gjDesc follows endPostion directly because gdGjId, declared between them, is read only
        // at the very end.
        gjDesc = in.readString();
        gjTitle = in.readString();
        id = in.readInt();
        imageUrl = in.readString();
        lsHeight = in.readString();
        lsLab = in.readString();
        // lsStatus, then the two speeds, then moveNums use readInt, readDouble, readDouble and
        // readInt in turn. This mirrors the writes, so the doubles keep their width in the stream.
        lsStatus = in.readInt();
        maxSpeed = in.readDouble();
        minSpeed = in.readDouble();
        moveNums = in.readInt();
        roadData = in.readString();
        serviceId = in.readString();
        startPos = in.readString();
        startPostion = in.readString();
        terminalId = in.readString();
        timeStamp = in.readLong();
        // Read last to match the final writeString in writeToParcel.
        gdGjId = in.readString();
    }

    /**
     * CREATOR is required by the Parcelable contract. LocusBean passes it to createTypedArrayList
     * to rebuild each list item. newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Creator<LocusListEntity> CREATOR = new Creator<LocusListEntity>() {
        @Override
        public LocusListEntity createFromParcel(Parcel in) {
            return new LocusListEntity(in);
        }

        @Override
        public LocusListEntity[] newArray(int size) {
            return new LocusListEntity[size];
        }
    };

    public long getAllTime() {
        return allTime;
    }

    public void setAllTime(long allTime) {
        this.allTime = allTime;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEndPos() {
        return endPos;
    }

    public void setEndPos(String endPos) {
        this.endPos = endPos;
    }

    public String getEndPostion() {
        return endPostion;
    }

    public void setEndPostion(String endPostion) {
        this.endPostion = endPostion;
    }

    public String getGdGjId() {
        return gdGjId;
    }

    public void setGdGjId(String gdGjId) {
        this.gdGjId = gdGjId;
    }

    public String getGjDesc() {
        return gjDesc;
    }

    public void setGjDesc(String gjDesc) {
        this.gjDesc = gjDesc;
    }

    public String getGjTitle() {
        return gjTitle;
    }

    public void setGjTitle(String gjTitle) {
        this.gjTitle = gjTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getLsCollect() {
        return lsCollect;
    }

    public void setLsCollect(Object lsCollect) {
        this.lsCollect = lsCollect;
    }

    public Object getLsEnjoy() {
        return lsEnjoy;
    }

    public void setLsEnjoy(Object lsEnjoy) {
        this.lsEnjoy = lsEnjoy;
    }

    public String getLsHeight() {
        return lsHeight;
    }

    public void setLsHeight(String lsHeight) {
        this.lsHeight = lsHeight;
    }

    public String getLsLab() {
        return lsLab;
    }

    public void setLsLab(String lsLab) {
        this.lsLab = lsLab;
    }

    public int getLsStatus() {
        return lsStatus;
    }

    public void setLsStatus(int lsStatus) {
        this.lsStatus = lsStatus;
    }

    public Object getLsVisits() {
        return lsVisits;
    }

    public void setLsVisits(Object lsVisits) {
        this.lsVisits = lsVisits;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public double getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(double minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getMoveNums() {
        return moveNums;
    }

    public void setMoveNums(int moveNums) {
        this.moveNums = moveNums;
    }

    public String getRoadData() {
        return roadData;
    }

    public void setRoadData(String roadData) {
        this.roadData = roadData;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getStartPos() {
        return startPos;
    }

    public void setStartPos(String startPos) {
        this.startPos = startPos;
    }

    public String getStartPostion() {
        return startPostion;
    }

    public void setStartPostion(String startPostion) {
        this.startPostion = startPostion;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(allTime);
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
        dest.writeInt(moveNums);
        dest.writeString(roadData);
        dest.writeString(serviceId);
        dest.writeString(startPos);
        dest.writeString(startPostion);
        dest.writeString(terminalId);
        dest.writeLong(timeStamp);
        // Written last, so the Parcel constructor must read it last.
        dest.writeString(gdGjId);
    }
}
