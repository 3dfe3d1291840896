/*
 * Holds a read-only record with a name, address, contact, working hours, coordinates, user id,
 * status and timestamps. No constructor or setter assigns a field here, so an instance made with
 * new returns 0, 0L or null from every getter.
 */
package com.lorranor.api.poi.entity;

public class PoiFeedbackBusinessEntity {
    private int id;
    private String name;
    private String address;
    private long createTime;
    /**
     * Typed as Object, so callers must check the runtime type before using the value.
     */
    private Object isDel;
    private String contactWay;
    private String workTime;
    /**
     * Coordinates are kept as strings and must be parsed before any arithmetic.
     */
    private String lon;
    private String lat;
    private int userId;
    private int status;
    private long modifyDate;
    private long timeStamp;

    public String getAddress() {
        return address;
    }

    public String getContactWay() {
        return contactWay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public Object getIsDel() {
        return isDel;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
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

    public String getWorkTime() {
        return workTime;
    }
}
