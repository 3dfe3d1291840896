/*
 * Read-only holder for one record's detail, with private fields, getters and no setters or
 * constructor, so its values can only be put in by reflection-based binding. It shares field names
 * with JalveNorItemResult but differs in types: userId is an int here and a String there. It also
 * has no nickName.
 */
package com.lorranor.api.track.response;

public class JalveNorDetailResult {


    private String allTime;
    private String areaCode;
    private String cityCode;
    private long createTime;
    private String endPostion;
    private String gjDesc;
    private String gjId;
    private String gjTitle;
    private int id;
    private String imageUrl;
    /**
     * Typed as Object, so the runtime class is whatever the binder produced; check it with
     * instanceof before casting.
     */
    private Object lsCollect;
    private Object lsEnjoy;
    private String lsHeight;
    private String lsLab;
    private int lsStatus;
    private Object lsVisits;
    /**
     * Speeds, height and moveNums are strings, so numeric use needs parsing, and
     * Double.parseDouble throws NumberFormatException on non-numeric text.
     */
    private String maxSpeed;
    private String minSpeed;
    private String moveNums;
    private String roadData;
    private String serviceId;
    private String startPostion;
    private String terminalId;
    private int userId;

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

    public int getUserId() {
        return userId;
    }
}
