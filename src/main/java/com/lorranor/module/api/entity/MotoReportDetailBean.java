/*
 * Holds the details of a vehicle report viewed when appraisal fails: identity, brand, inspection
 * type, location codes, price, mileage, status, and lists of configuration entries, photos,
 * documents, flaws and refits. It is a plain bean with one getter and one setter per field and no
 * logic. Nothing is validated or defaulted, so strings and lists start as null and ints start at
 * 0.
 */
package com.lorranor.module.api.entity;

import java.util.List;

/**
 * Description:鉴车失败的时候，查看报告
 */
public class MotoReportDetailBean {
    /**
     * 汽车ID
     */
    private String id;
    /**
     * 检测类型
     */
    private int checkType;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 车品牌id
     */
    private String    brandId;
    /**
     * 车品牌名
     */
    private String brandName;
    /**
     * 车券等级
     */
    private int modeId;
    /**
     * 车的名称
     */
    private String carName;
    /**
     * carCon and carConText are stored independently. Nothing here keeps the text in step with the
     * other value.
     */
    private String carCon;
    private String carConText;
    /**
     * city, areaCode and cityCode are set separately, and no setter checks that they agree.
     */
    private String city ;
    private String areaCode;
    private String cityCode;
    /**
     * productionDate is a String here but a long in MotorApplyInfoBean, so copying between the two
     * needs conversion. mileage, marketPrice and cylinder are strings too, and any parsing is left
     * to callers.
     */
    private String productionDate;
    private String mileage;
    private String marketPrice;
    private String cylinder;
    private String color;
    private String remark;
    /**
     * status and statusText are independent fields. Changing one through its setter leaves the
     * other as it was.
     */
    private int status;
    private String statusText;
    /**
     * expectedPrice is an int here, while MotorApplyInfoBean stores it as a String. An unset value
     * therefore reads as 0, not null.
     */
    private int expectedPrice;
    /**
     * Each of these four lists holds MapDataEntity name/value pairs. Each list is null until set,
     * which is a different state from an empty list, so callers must handle both.
     */
    private List<MapDataEntity> mainConfig;
    private List<MapDataEntity> carsPhotos;
    private List<MapDataEntity> carDocs;
    private List<MapDataEntity> cardPhotos;
    /**
     * flaws and refits are plain string lists with the same null-versus-empty distinction.
     */
    private List<String> flaws;
    private List<String> refits;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarCon() {
        return carCon;
    }

    public String getCarConText() {
        return carConText;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean. The other list getters behave the same way.
     */
    public List<MapDataEntity> getCarDocs() {
        return carDocs;
    }

    public String getCarName() {
        return carName;
    }

    public List<MapDataEntity> getCardPhotos() {
        return cardPhotos;
    }

    public List<MapDataEntity> getCarsPhotos() {
        return carsPhotos;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getColor() {
        return color;
    }

    public String getCylinder() {
        return cylinder;
    }

    public int getExpectedPrice() {
        return expectedPrice;
    }

    public List<String> getFlaws() {
        return flaws;
    }

    /**
     * id is a String here, unlike the long ids in the other entity beans of this package.
     */
    public String getId() {
        return id;
    }

    public List<MapDataEntity> getMainConfig() {
        return mainConfig;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMileage() {
        return mileage;
    }

    public int getModeId() {
        return modeId;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public List<String> getRefits() {
        return refits;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getUserId() {
        return userId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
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

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here. Passing null clears it. The other list setters work the same way.
     */
    public void setCarDocs(List<MapDataEntity> carDocs) {
        this.carDocs = carDocs;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCardPhotos(List<MapDataEntity> cardPhotos) {
        this.cardPhotos = cardPhotos;
    }

    public void setCarsPhotos(List<MapDataEntity> carsPhotos) {
        this.carsPhotos = carsPhotos;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCylinder(String cylinder) {
        this.cylinder = cylinder;
    }

    public void setExpectedPrice(int expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setFlaws(List<String> flaws) {
        this.flaws = flaws;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainConfig(List<MapDataEntity> mainConfig) {
        this.mainConfig = mainConfig;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setRefits(List<String> refits) {
        this.refits = refits;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
