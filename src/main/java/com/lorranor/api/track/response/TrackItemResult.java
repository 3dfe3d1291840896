/*
 * Read-only summary of one track, with private fields, getters only and no setters or constructor,
 * so values arrive through reflection-based binding such as the Gson mapping of the gj field in
 * TrackDetailResult. Speeds are typed as double here, unlike the string speeds of
 * JalveNorDetailResult.
 */
package com.lorranor.api.track.response;

public class TrackItemResult {

    private long allTimes;
    private String areaCode;
    private double avgSpeed;
    private String cityCode;
    private long createTime;
    /**
     * endPos and endPosition are separate fields, as are startPos and startPosition; each is
     * filled on its own and neither is derived from the other.
     */
    private String endPos;
    private String endPosition;
    private long id;
    private double maxSpeed;
    private double minSpeed;
    /**
     * Typed as Object, so check its runtime type before casting.
     */
    private Object modifyTime;
    private int moveNums;
    private String name;
    private String startPos;
    private String startPosition;
    private int status;
    private long timeStamp;
    private int userId;

    public long getAllTimes() {
        return allTimes;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public double getAvgSpeed() {
        return avgSpeed;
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

    public String getEndPosition() {
        return endPosition;
    }

    public long getId() {
        return id;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getMinSpeed() {
        return minSpeed;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public int getMoveNums() {
        return moveNums;
    }

    public String getName() {
        return name;
    }

    public String getStartPos() {
        return startPos;
    }

    public String getStartPosition() {
        return startPosition;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getUserId() {
        return userId;
    }
}
