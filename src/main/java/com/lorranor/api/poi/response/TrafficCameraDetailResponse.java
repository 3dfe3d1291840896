/*
 * Plain Gson target for a traffic camera detail. It holds address and contact fields, text, photo
 * fields, a position string, a ticket count, the camera's attribute tabs and grouped rule lists.
 * It has no setters and no Parcelable support, so values come from deserialization and are read
 * through getters.
 */
package com.lorranor.api.poi.response;

import com.google.gson.annotations.SerializedName;
import com.lorranor.api.poi.entity.PoiTabEntity;
import com.lorranor.api.poi.entity.RuleInfoEntity;

import java.util.List;

public class TrafficCameraDetailResponse {

    private String address;
    private String contactPerson;
    private String contactWay;
    /**
     * Primitive long, so a missing JSON key leaves it 0.
     */
    private long createTime;
    private String detail;
    /**
     * Array rather than List, and null when the key is absent.
     */
    @SerializedName("eyePoiTabs")
    private PoiTabEntity[] eyePoiTabs;
    private String photo;
    private String pos;
    /**
     * Each inner list is one group of RuleInfoEntity items. The outer list is null when the key is
     * absent.
     */
    @SerializedName("ruleInfoList")
    private List<List<RuleInfoEntity>> ruleInfoList;
    private String ticketsCount;
    private String tittle;
    private String userPhoto;

    public TrafficCameraDetailResponse() {
    }

    public String getAddress() {
        return address;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactWay() {
        return contactWay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public PoiTabEntity[] getEyePoiTabs() {
        return eyePoiTabs;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPos() {
        return pos;
    }

    public List<List<RuleInfoEntity>> getRuleInfoList() {
        return ruleInfoList;
    }

    public String getTicketsCount() {
        return ticketsCount;
    }

    public String getTittle() {
        return tittle;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
