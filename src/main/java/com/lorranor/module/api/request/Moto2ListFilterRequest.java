/*
 * Collects the criteria for a paged vehicle-list query and extends BasePageRequest. The range
 * bounds are nullable Integers, so an unset bound can be told apart from zero. The two minimum
 * getters turn null into 0, while the maximum getters pass null through. The four int choice
 * fields start at 0, which matches the all or newest constant in each nested annotation. A fresh
 * instance therefore applies no narrowing and uses the newest ordering.
 */
package com.lorranor.module.api.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Moto2ListFilterRequest extends BasePageRequest{

    private String name;
    private String modeId;
    private String brandId;
    private String cityCode;
    private String areaCode;
    /**
     * Boxed so that null can mean no bound; setPriceMin(0) and leaving the minimum unset are
     * different states in the field.
     */
    private Integer priceMin;
    private Integer priceMax;
    private Integer ageMin;
    private Integer ageMax;
    private Integer mileageMin;
    private Integer mileageMax;
    /**
     * An int field cannot be null, and its default of 0 equals IS_APPROVE_ALL; the same holds for
     * sellType with SELL_TYPE_ALL, orderType with ORDER_TYPE_NEW and envStandardType with
     * ENV_STANDARD_TYPE_ALL.
     */
    private int isApproveType;
    private int sellType; // 售卖类型（1-个人定价；2-拍卖）
    private int orderType;
    private int envStandardType; // 排放型号

    public String getName() {
        return name;
    }

    public String getModeId() {
        return modeId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public Integer getPriceMin() {
        return priceMin;
    }

    public Integer getPriceMax() {
        return priceMax;
    }

    /**
     * Unboxing null would throw NullPointerException, so null becomes 0 here. For example, after
     * setAgeMin(null) this returns 0, the same as after setAgeMin(0), so callers of this getter
     * cannot tell the two cases apart.
     */
    public int getAgeMin() {
        return ageMin == null ? 0 : ageMin;
    }

    /**
     * Unlike getAgeMin, this returns the boxed value as it is, so a caller must check for null
     * before unboxing it to an int.
     */
    public Integer getAgeMax() {
        return ageMax;
    }

    /**
     * Applies the same null-to-0 rule as getAgeMin: an unset mileage minimum reads back as 0.
     */
    public int getMileageMin() {
        return mileageMin == null ? 0 : mileageMin;
    }

    public Integer getMileageMax() {
        return mileageMax;
    }

    public int getIsApproveType() {
        return isApproveType;
    }

    public int getSellType() {
        return sellType;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getEnvStandardType() {
        return envStandardType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPriceMin(Integer priceMin) {
        this.priceMin = priceMin;
    }

    public void setPriceMax(Integer priceMax) {
        this.priceMax = priceMax;
    }

    public void setAgeMin(Integer ageMin) {
        this.ageMin = ageMin;
    }

    public void setAgeMax(Integer ageMax) {
        this.ageMax = ageMax;
    }


    public void setMileageMin(Integer mileageMin) {
        this.mileageMin = mileageMin;
    }

    public void setMileageMax(Integer mileageMax) {
        this.mileageMax = mileageMax;
    }

    public void setIsApproveType(int isApproveType) {
        this.isApproveType = isApproveType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setEnvStandardType(int envStandardType) {
        this.envStandardType = envStandardType;
    }

    /**
     * SOURCE retention drops the annotation at compile time; it only groups the allowed constants,
     * and setIsApproveType accepts any int without checking it against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Moto2ApproveTypeIntDef{

        // 精选
        int IS_APPROVE = 1;

        // 所有
        int IS_APPROVE_ALL = 0;

        // 非精选
        int IS_NOT_APPROVE = 2;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface Moto2SellTypeIntDef{
        int SELL_TYPE_ALL = 0;//所有
        int SELL_TYPE_PRICE = 1; // 一口价
        int SELL_TYPE_AUCTION = 2; // 拍卖
    }


    /**
     * The order values start at 0, so ORDER_TYPE_NEW is the order an untouched orderType requests.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Moto2OrderTypeIntDef{

        // 最新发车排序
        int ORDER_TYPE_NEW = 0;

        // 车龄排序（从小到大）
        int ORDER_TYPE_AGE = 1;

        // 里程排序（从小到大）
        int ORDER_TYPE_MILEAGE = 2;
    }


    /**
     * The values go from 0 straight to 3 and 4, so they are not positions in a list, and
     * setEnvStandardType accepts any other int without checking it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Moto2EnvStandardTypeIntDef{
        int ENV_STANDARD_TYPE_ALL = 0;//所有
        int ENV_STANDARD_TYPE_3 = 3;//国三
        int ENV_STANDARD_TYPE_4 = 4;//国四

    }

}
