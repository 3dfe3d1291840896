/*
 * Collects the criteria for a camera lookup around a point. These are coordinates, current and
 * target city codes, comma-separated type and tabId lists, and vehicle colour and plate tail.
 * Values are set through the constructors and exposed only by getters; there are no setters.
 */
package com.lorranor.api.poi.body;

public class CameraSearchRuleBody {

    //经度
    private double lon;
    //纬度
    private double lat;
    //城市编码
    private String cityCode;
    //目标城市编码
    private String toCityCode;
    //电子眼类型 表示显示区间电子眼，多个逗号隔开（ALL、FIXED、CRUISE、SLOW）
    private String type;
    //电子眼模式tabId 表示具体某个电子狗类型，多个逗号隔开
    private String tabTypes;
    //实时时间
    private String time;
    //车辆颜色
    private String color;
    //车辆尾号
    private String plateVal;
    //车辆位移
    private String displacement;
    //巡航模式时为 CRUISE，否则为空
    private String model;

    /**
     * Coordinates are doubles here, unlike the string lon and lat in AddPoiShopBody.
     */
    public CameraSearchRuleBody(double lon, double lat, String cityCode, String toCityCode, String type, String tabTypes, String color, String plateVal) {
        this.lon = lon;
        this.lat = lat;
        this.cityCode = cityCode;
        this.toCityCode = toCityCode;
        this.type = type;
        this.tabTypes = tabTypes;
        this.color = color;
        this.plateVal = plateVal;
    }

    /**
     * Same as the eight-argument constructor, plus model. true stores the literal "CRUISE", and
     * false stores null, which is also what the other constructor leaves in place.
     */
    public CameraSearchRuleBody(double lon, double lat, String cityCode, String toCityCode, String type, String tabTypes, String color, String plateVal, boolean isCruise) {
        this.lon = lon;
        this.lat = lat;
        this.cityCode = cityCode;
        this.toCityCode = toCityCode;
        this.type = type;
        this.tabTypes = tabTypes;
        this.color = color;
        this.plateVal = plateVal;
        this.model = isCruise ? "CRUISE" : null;

    }

    public String getCityCode() {
        return cityCode;
    }

    public String getColor() {
        return color;
    }

    public String getDisplacement() {
        return displacement;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getModel() {
        return model;
    }

    public String getPlateVal() {
        return plateVal;
    }

    public String getTabTypes() {
        return tabTypes;
    }

    public String getTime() {
        return time;
    }

    public String getToCityCode() {
        return toCityCode;
    }

    public String getType() {
        return type;
    }
}
