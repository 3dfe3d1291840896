/*
 * Holds a record of several image strings, a name, an id, a status and create and modify times as
 * longs, readable only through getters. Nothing here assigns a field, so a new instance returns 0,
 * 0L or null.
 */
package com.lorranor.api.poi.entity;

public class PoiTabTypeMapIconEntity {
    private String calImg;
    private long createDate;
    private String cruiseMapIcon;
    private int id;
    private String img;
    private String mapIcon;
    private String mapIconFocus;
    private long modifyDate;
    private String name;
    private int status;

    public String getCalImg() {
        return calImg;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCruiseMapIcon() {
        return cruiseMapIcon;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMapIcon() {
        return mapIcon;
    }

    public String getMapIconFocus() {
        return mapIconFocus;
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
}
