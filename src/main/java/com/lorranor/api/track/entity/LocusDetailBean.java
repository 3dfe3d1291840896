/*
 * Plain data holder for the details of one track: descriptive text, area and city codes, start and
 * end positions, times, speeds, and a list of points held in the nested PointsBean class. It has
 * no logic beyond paired getters and setters. Unlike LocusListEntity, it is not Parcelable. No
 * constructor is declared, so the default one leaves every reference field null and every number
 * zero until the setters fill them.
 */
package com.lorranor.api.track.entity;

import java.util.List;

/**
 * @Desc {轨迹详情描述}
 */

public class LocusDetailBean {

    /**
     * allTime is a String here, while LocusListEntity stores it as a long. A value copied between
     * the two classes must be converted, not assigned.
     */
    private String allTime;
    private String areaCode;
    private String cityCode;
    private long createTime;
    private String endPos;
    private String endPostion;
    private String gdGjId;
    private String gjDesc;
    private String gjTitle;
    private int id;
    private String imageUrl;
    /**
     * lsCollect, lsEnjoy, lsStatus, lsVisits and userId are typed Object, so whatever is assigned
     * is kept as is. Callers must check the runtime type before casting. LocusListEntity holds
     * lsStatus as an int instead.
     */
    private Object lsCollect;
    private Object lsEnjoy;
    private String lsHeight;
    private String lsLab;
    private Object lsStatus;
    private Object lsVisits;
    /**
     * maxSpeed and minSpeed stay 0.0 when never set, so a zero here cannot be told apart from a
     * missing value.
     */
    private double maxSpeed;
    private double minSpeed;
    /**
     * moveNums is a String here but an int in LocusListEntity.
     */
    private String moveNums;
    private String roadData;
    private String serviceId;
    private String startPos;
    private String startPostion;
    private String terminalId;
    /**
     * timeStamp and createTime are both longs that default to 0 when unset.
     */
    private long timeStamp;
    private Object userId;
    /**
     * points is null until setPoints is called. getPoints hands back the stored list itself, so
     * changes made through the returned list show up in this bean.
     */
    private List<PointsBean> points;

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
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

    public Object getLsStatus() {
        return lsStatus;
    }

    public void setLsStatus(Object lsStatus) {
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

    public String getMoveNums() {
        return moveNums;
    }

    public void setMoveNums(String moveNums) {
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

    public List<PointsBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointsBean> points) {
        this.points = points;
    }


    /**
     * One recorded point of the track. It is a static nested class, so it can be created without a
     * LocusDetailBean instance. Its accuracy, direction and speed are doubles, while
     * TrackPointBean keeps the same three values as floats.
     */
    public static class PointsBean {
        private double accuracy;
        private double direction;
        private double height;
        /**
         * The field is spelled locatetime, all lower case, unlike locateTime in TrackPointBean.
         * Code that maps between the two must name each field rather than rely on matching names.
         */
        private long locatetime;
        /**
         * location is a single String rather than separate numeric coordinates, so any parsing is
         * left to the caller.
         */
        private String location;
        private double speed;

        public double getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(double accuracy) {
            this.accuracy = accuracy;
        }

        public double getDirection() {
            return direction;
        }

        public void setDirection(double direction) {
            this.direction = direction;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public long getLocatetime() {
            return locatetime;
        }

        public void setLocatetime(long locatetime) {
            this.locatetime = locatetime;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }
}
