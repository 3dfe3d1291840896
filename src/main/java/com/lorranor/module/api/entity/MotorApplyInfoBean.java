/*
 * Collects a vehicle listing application: seller id and token, region codes, plate and transfer
 * details, inspection type and voucher, several dates as longs, identifying numbers, mileage,
 * colour, chosen service ids and an appointment code. It is a mutable bean with getters and
 * setters and no logic. Only isTransPlate starts at a non-default value, 1. Every other int and
 * long starts at 0, and every reference starts as null.
 */
package com.lorranor.module.api.entity;

import java.util.List;

/**
 * Description:保存实体信息
 */
public class MotorApplyInfoBean {
    /** 用户ID */
    private int    userId;
    /** 地区,省级 */
    private String    areaCode;
    /** 地区,市级 */
    private String    cityCode;
    /** 市 */
    private String carLocation;
    /** 车牌号 */
    private String licensePlate;
    /** 是否需要过户 */
    private int isTransPlate = 1;
    /** 预期价格 */
    private String expectedPrice;
    /** 检测类型 */
    private int sellType;
    /** 检测券 */
    private int modeId;
    /** 联系方式 */
    private String contact;
    /** 检车到期 */
    private long expirationCheckDate;
    /** 首次上牌时间 */
    private long productionDate;
    /** 上次交易时间，新车为注册时间 */
    private long registerDate;
    /** 车辆照片 */
    private MotorDocImgBean carDocImg;
    /** 过户次数 */
    private int transferTimes;
    /** 车架号 */
    private String frameNo;
    /** 发动机号 */
    private String engineNum;
    /** 保险到期 */
    private long                    trafCompulsoryDate;
    /** 里程数 */
    private String mileage;
    /** 环保标准 */
    private String envStandard;
    /** 车身颜色 */
    private String color;
    /** 车辆所有人 */
    private String ownPerson;
    /** 备注 */
    private String detail;
    /** 服务id, 自选服务 */
    private List<Integer> serviceIds;
    /** 用户token */
    private String token;
    /** 预约检测码 */
    private String appointmentCode;

    public String getAppointmentCode() {
        return appointmentCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns the stored MotorDocImgBean reference, not a copy. Changes made through it affect
     * this bean.
     */
    public MotorDocImgBean getCarDocImg() {
        return carDocImg;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getColor() {
        return color;
    }

    public String getContact() {
        return contact;
    }

    public String getDetail() {
        return detail;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public String getEnvStandard() {
        return envStandard;
    }

    /**
     * Kept as a String, unlike the int in MotoReportDetailBean, so an unset value is null rather
     * than 0.
     */
    public String getExpectedPrice() {
        return expectedPrice;
    }

    /**
     * The date fields are plain longs with no unit enforced by this class. An unset date reads as
     * 0.
     */
    public long getExpirationCheckDate() {
        return expirationCheckDate;
    }

    public String getFrameNo() {
        return frameNo;
    }

    /**
     * Returns 1 until setIsTransPlate is called, because the field is initialised to 1 rather than
     * 0.
     */
    public int getIsTransPlate() {
        return isTransPlate;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getMileage() {
        return mileage;
    }

    public int getModeId() {
        return modeId;
    }

    public String getOwnPerson() {
        return ownPerson;
    }

    /**
     * A long here but a String in MotoReportDetailBean, so values need conversion between the two
     * beans.
     */
    public long getProductionDate() {
        return productionDate;
    }

    public long getRegisterDate() {
        return registerDate;
    }

    public int getSellType() {
        return sellType;
    }

    /**
     * Returns the stored list itself. It is null if no list was ever set.
     */
    public List<Integer> getServiceIds() {
        return serviceIds;
    }

    public String getToken() {
        return token;
    }

    public long getTrafCompulsoryDate() {
        return trafCompulsoryDate;
    }

    public int getTransferTimes() {
        return transferTimes;
    }

    /**
     * userId is an int here, while MotoReportDetailBean and the bid request beans use a String.
     */
    public int getUserId() {
        return userId;
    }

    public void setAppointmentCode(String appointmentCode) {
        this.appointmentCode = appointmentCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCarDocImg(MotorDocImgBean carDocImg) {
        this.carDocImg = carDocImg;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public void setEnvStandard(String envStandard) {
        this.envStandard = envStandard;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setExpirationCheckDate(long expirationCheckDate) {
        this.expirationCheckDate = expirationCheckDate;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    /**
     * Accepts any int without a range check. Calling it with 0 overrides the initial 1.
     */
    public void setIsTransPlate(int isTransPlate) {
        this.isTransPlate = isTransPlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setOwnPerson(String ownPerson) {
        this.ownPerson = ownPerson;
    }

    public void setProductionDate(long productionDate) {
        this.productionDate = productionDate;
    }

    public void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    /**
     * Named setServiceId, yet it replaces the whole serviceIds list with the given reference,
     * without copying. Passing null clears it.
     */
    public void setServiceId(List<Integer> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrafCompulsoryDate(long trafCompulsoryDate) {
        this.trafCompulsoryDate = trafCompulsoryDate;
    }

    public void setTransferTimes(int transferTimes) {
        this.transferTimes = transferTimes;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
