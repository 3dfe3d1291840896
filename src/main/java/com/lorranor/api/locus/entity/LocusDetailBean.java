/*
 * Holds one detailed record as plain fields with getters and setters, plus a nested PointsBean
 * type for each entry of its points list. Unlike LocusListEntity it is not Parcelable, so it
 * cannot be put into a Parcel as it stands. Speeds are doubles and createTime and timeStamp are
 * longs. Several fields are typed Object, so they carry whatever type was assigned to them.
 */
package com.lorranor.api.locus.entity;

import java.util.List;

public class LocusDetailBean {

    private String allTime;
    private String areaCode;
    private String cityCode;
    /**
     * createTime and timeStamp are separate long values. Neither setter checks their range or how
     * they relate to each other.
     */
    private long createTime;
    /**
     * endPos and endPostion, like startPos and startPostion, are independent fields, so setting
     * one leaves the other unchanged.
     */
    private String endPos;
    private String endPostion;
    private String gdGjId;
    private String gjDesc;
    private String gjTitle;
    /**
     * id is a primitive int, so a record that was never set reports 0 rather than null.
     */
    private int id;
    private String imageUrl;
    /**
     * Object-typed fields accept any value, so callers must check the runtime type before casting
     * what the getter returns.
     */
    private Object lsCollect;
    private Object lsEnjoy;
    /**
     * lsHeight is stored as a string, even though PointsBean keeps its height as a double.
     */
    private String lsHeight;
    private String lsLab;
    private Object lsStatus;
    private Object lsVisits;
    /**
     * maxSpeed and minSpeed are doubles here, while AddJalveNorBody keeps them as strings, so
     * moving values between the two needs a conversion.
     */
    private double maxSpeed;
    private double minSpeed;
    private String moveNums;
    /**
     * points starts null, so getPoints can return null until setPoints is called.
     */
    private List<PointsBean> points;
    private String roadData;
    private String serviceId;
    private String startPos;
    private String startPostion;
    private String terminalId;
    private long timeStamp;
    private Object userId;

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

    public Object getLsStatus() {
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

    public List<PointsBean> getPoints() {
        return points;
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

    /**
     * Stores the int as given; zero and negative ids are not rejected.
     */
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

    public void setLsStatus(Object lsStatus) {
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

    /**
     * Keeps the caller's list instance rather than a copy, and getPoints hands back that same
     * instance, so later edits on either side show up in this bean.
     */
    public void setPoints(List<PointsBean> points) {
        this.points = points;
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

    /**
     * Accepts any object, including null, without conversion.
     */
    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * Describes one sampled point: its numeric readings as doubles, its time as a long and its
     * position as a single string that is never parsed.
     */
    public static class PointsBean {
        /**
         * All numeric fields default to 0 until set, so an unset reading cannot be told apart from
         * a real zero.
         */
        private double accuracy;
        private double direction;
        private double height;
        private long locatetime;
        /**
         * location is kept as one string, so splitting it into parts is left to the caller.
         */
        private String location;
        private double speed;

        public double getAccuracy() {
            return accuracy;
        }

        public double getDirection() {
            return direction;
        }

        public double getHeight() {
            return height;
        }

        public long getLocatetime() {
            return locatetime;
        }

        public String getLocation() {
            return location;
        }

        public double getSpeed() {
            return speed;
        }

        public void setAccuracy(double accuracy) {
            this.accuracy = accuracy;
        }

        public void setDirection(double direction) {
            this.direction = direction;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setLocatetime(long locatetime) {
            this.locatetime = locatetime;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }
}
