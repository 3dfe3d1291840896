/*
 * Holds a correction for an existing camera: its id, city code, an isAva flag, a numeric reason
 * type, rule and type media strings, a free-text reason and a position string. It is a plain
 * mutable holder with a getter and setter for every field, and it is not Parcelable.
 */
package com.lorranor.api.poi.body;

public class ChangeTrafficCameraBody {

    /**
     * 电子眼类型标识
     */
    private String eyeId;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * Stored as an int with no meaning assigned in this class. Any value given to the constructor
     * or setIsAva is kept unchanged.
     */
    private int isAva;
    /**
     * 不准确原因
     */
    private int reasonType;
    /**
     * 限行规则视频
     */
    private String ruleImg;
    /**
     * 限行类型视频
     */
    private String typeImg;
    /**
     * 文字原因说明
     */
    private String reason;
    /**
     * 电子眼位置信息，是一个坐标数组
     */
    private String pos;

    /**
     * All eight fields are set here in declaration order. No argument is checked or defaulted, so
     * nulls pass straight through to the getters.
     */
    public ChangeTrafficCameraBody(String eyeId, String cityCode, int isAva, int reasonType, String ruleImg, String typeImg, String reason, String pos) {
        this.eyeId = eyeId;
        this.cityCode = cityCode;
        this.isAva = isAva;
        this.reasonType = reasonType;
        this.ruleImg = ruleImg;
        this.typeImg = typeImg;
        this.reason = reason;
        this.pos = pos;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEyeId() {
        return eyeId;
    }

    public int getIsAva() {
        return isAva;
    }

    public String getPos() {
        return pos;
    }

    public String getReason() {
        return reason;
    }

    public int getReasonType() {
        return reasonType;
    }

    public String getRuleImg() {
        return ruleImg;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEyeId(String eyeId) {
        this.eyeId = eyeId;
    }

    public void setIsAva(int isAva) {
        this.isAva = isAva;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public void setRuleImg(String ruleImg) {
        this.ruleImg = ruleImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }
}
