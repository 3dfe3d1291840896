/*
 * Holds a read-only feedback record with photo, contact, location, tab, status and timestamp data,
 * exposed only through getters. Nothing in the class assigns a field, so a new instance returns 0,
 * 0L or null everywhere. Its fields and getters match PoiFeedbackGasEntity one for one.
 */
package com.lorranor.api.poi.entity;

public class PoiFeedbackCameraEntity {
    private int id;
    private String md5;
    private String photo;
    /**
     * This and the other Object-typed fields carry no declared type; cast only after an instanceof
     * check.
     */
    private Object eyeTabs;
    private Object kind;
    private Object limitSize;
    private String contactPerson;
    private String contactWay;
    private String tittle;
    private String remark;
    private String reason;
    private String cityName;
    private String cityCode;
    /**
     * Longitude and latitude are strings, unlike the numeric date fields, so parse them before
     * computing with them.
     */
    private String longitude;
    private String latitude;
    private String adCode;
    private int tabId;
    private String tabName;
    private Object relEyesId;
    /**
     * modifyDate is an Object while createDate is a long, so the two cannot be compared without
     * first checking and converting modifyDate.
     */
    private Object modifyDate;
    private long createDate;
    private int userId;
    private int typeNo;
    private int statusNo;
    private Object lgtdLatId;
    private Object isDel;
    private long timeStamp;
    private String formateAddress;
    private Object poiTabs;
    private Object newFlag;
    private Object positions;
    private Object imgList;
    /**
     * An int rather than a boolean; the class itself attaches no meaning to its values.
     */
    private int showDefImg;

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactWay() {
        return contactWay;
    }

    public long getCreateDate() {
        return createDate;
    }

    public Object getEyeTabs() {
        return eyeTabs;
    }

    public String getFormateAddress() {
        return formateAddress;
    }

    public int getId() {
        return id;
    }

    public Object getImgList() {
        return imgList;
    }

    public Object getIsDel() {
        return isDel;
    }

    public Object getKind() {
        return kind;
    }

    public String getLatitude() {
        return latitude;
    }

    public Object getLgtdLatId() {
        return lgtdLatId;
    }

    public Object getLimitSize() {
        return limitSize;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMd5() {
        return md5;
    }

    public Object getModifyDate() {
        return modifyDate;
    }

    public Object getNewFlag() {
        return newFlag;
    }

    public String getPhoto() {
        return photo;
    }

    public Object getPoiTabs() {
        return poiTabs;
    }

    public Object getPositions() {
        return positions;
    }

    public String getReason() {
        return reason;
    }

    public Object getRelEyesId() {
        return relEyesId;
    }

    public String getRemark() {
        return remark;
    }

    public int getShowDefImg() {
        return showDefImg;
    }

    public int getStatusNo() {
        return statusNo;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTittle() {
        return tittle;
    }

    public int getTypeNo() {
        return typeNo;
    }

    public int getUserId() {
        return userId;
    }
}
