/*
 * Holds one row of a user's vehicle list behind private fields with plain getters and setters and
 * no other logic. The date fields productionDate, checkDate and createTime are longs, while
 * marketPrice and expectedPrice are Strings. Both id and checkDate have an int setter and a long
 * setter. Each pair stores the same widened long, so callers can pass either width.
 */
package com.lorranor.module.api.entity;

/**
 * 二手车入驻申请/预评估 列表项
 */

public class UserCarApplyPreviewBean {

    /**
     * id is a long, so values beyond the int range are kept intact; only the long overload of
     * setId can supply such values.
     */
    private long id;
    private String name;
    private long productionDate;
    private String carCon;
    private String carConText;
    private String brandName;
    private String marketPrice;
    private String expectedPrice;
    private long checkDate;
    private long createTime;
    private String carRight;
    private int status;
    private String statusText;
    private int checkType;

    public String getBrandName() {
        return brandName;
    }

    public String getCarCon() {
        return carCon;
    }

    public String getCarConText() {
        return carConText;
    }

    public String getCarRight() {
        return carRight;
    }

    public long getCheckDate() {
        return checkDate;
    }

    public int getCheckType() {
        return checkType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public long getId() {
        return id;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public long getProductionDate() {
        return productionDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarCon(String carCon) {
        this.carCon = carCon;
    }

    public void setCarConText(String carConText) {
        this.carConText = carConText;
    }

    public void setCarRight(String carRight) {
        this.carRight = carRight;
    }

    public void setCheckDate(long checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * An int argument selects this overload at compile time, and the value widens to long without
     * loss, so setCheckDate(7) and setCheckDate(7L) leave the same value in the field.
     */
    public void setCheckDate(int checkDate) {
        this.checkDate = checkDate;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    /**
     * Widens the same way as the int setCheckDate: setId(42) stores 42L, exactly as the long
     * overload would.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductionDate(long productionDate) {
        this.productionDate = productionDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
