/*
 * Holds one POI attribute definition: codes, names, display settings and a version string. It
 * travels between Android components as a Parcelable. writeToParcel writes twenty values in
 * declaration order: sixteen strings and four ints (captureType, id, poiType, tabType). The Parcel
 * constructor and readFromParcel repeat that exact sequence of readString and readInt calls.
 * Changing the type or position of one field shifts every value after it unless all three methods
 * change together. Only getters are exposed, so an instance built with the no-arg constructor
 * keeps its defaults until it is read from a parcel.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  POI属性
 *  "areaId": "",  地区编号
 *  "captureType": 0,  二次识别种类
 *  "cityCode": "3501",  城市编码
 *  "cityName": "",  城市名
 *  "createTime": 1492158299000,  创建时间
 *  "displayName": "编号",  展示名称
 *  "elevatedType": "",  高架类型
 *  "id": 234,  POI属性主键
 *  "loopType": "",  环形类型
 *  "name": "编号"  属性名称
 *  "poiType": 0,  poi类型
 *  "provinceCode": "35",  省编码
 *  "provinceName": "",  省名
 *  "remark": "",  备注
 *  "restrictionType": "",  限行种类
 *  "showType": "1",  展示类型（1:文字，2:数值，3:下拉，4:可选）
 *  "status": "1",  状态
 *  "tCode": "",  采集商
 *  "tabType": 1,  属性类型
 *  "version": "1.0.1"  版本
 */
public class PoiTabResult implements Parcelable {

    private String areaId;
    private int captureType;
    private String cityCode;
    private String cityName;
    /**
     * createTime is a String here, so it is written and read with writeString and readString, not
     * as a long.
     */
    private String createTime;
    private String displayName;
    private String elevatedType;
    /**
     * Primitive int, so it defaults to 0 when unset and is parceled with writeInt and readInt.
     */
    private int id;
    private String loopType;
    private String name;
    private int poiType;
    private String provinceCode;
    private String provinceName;
    private String remark;
    private String restrictionType;
    /**
     * showType and status hold their codes as strings, so they must be compared with equals, for
     * example "1".equals(showType), not by numeric comparison.
     */
    private String showType;
    private String status;
    private String tCode;
    private int tabType;
    private String version;


    /**
     * Leaves all strings null and all ints 0.
     */
    public PoiTabResult() {
    }

    /**
     * The read order must match writeToParcel exactly. The ints sit at positions 2, 8, 11 and 19
     * of the twenty values.
     */
    public PoiTabResult(Parcel source) {
        this.areaId = source.readString();
        this.captureType = source.readInt();
        this.cityCode = source.readString();
        this.cityName = source.readString();
        this.createTime = source.readString();
        this.displayName = source.readString();
        this.elevatedType = source.readString();
        this.id = source.readInt();
        this.loopType = source.readString();
        this.name = source.readString();
        this.poiType = source.readInt();
        this.provinceCode = source.readString();
        this.provinceName = source.readString();
        this.remark = source.readString();
        this.restrictionType = source.readString();
        this.showType = source.readString();
        this.status = source.readString();
        this.tCode = source.readString();
        this.tabType = source.readInt();
        this.version = source.readString();
    }

    /**
     * Android uses createFromParcel to rebuild an instance and newArray to allocate arrays of this
     * type.
     */
    public static final Creator<PoiTabResult> CREATOR = new Creator<PoiTabResult>() {
        @Override
        public PoiTabResult createFromParcel(Parcel source) {
            return new PoiTabResult(source);
        }

        @Override
        public PoiTabResult[] newArray(int size) {
            return new PoiTabResult[size];
        }
    };

    public String getAreaId() {
        return areaId;
    }

    public int getCaptureType() {
        return captureType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getElevatedType() {
        return elevatedType;
    }

    public int getId() {
        return id;
    }

    public String getLoopType() {
        return loopType;
    }

    public String getName() {
        return name;
    }

    public int getPoiType() {
        return poiType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRestrictionType() {
        return restrictionType;
    }

    public String getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the tCode field; the getter name keeps the field's spelling.
     */
    public String gettCode() {
        return tCode;
    }

    public int getTabType() {
        return tabType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Overwrites every field of this instance with the same read sequence as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.areaId = source.readString();
        this.captureType = source.readInt();
        this.cityCode = source.readString();
        this.cityName = source.readString();
        this.createTime = source.readString();
        this.displayName = source.readString();
        this.elevatedType = source.readString();
        this.id = source.readInt();
        this.loopType = source.readString();
        this.name = source.readString();
        this.poiType = source.readInt();
        this.provinceCode = source.readString();
        this.provinceName = source.readString();
        this.remark = source.readString();
        this.restrictionType = source.readString();
        this.showType = source.readString();
        this.status = source.readString();
        this.tCode = source.readString();
        this.tabType = source.readInt();
        this.version = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. writeString accepts null, so empty fields round-trip as
        // null.
        dest.writeString(this.areaId);
        dest.writeInt(this.captureType);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.createTime);
        dest.writeString(this.displayName);
        dest.writeString(this.elevatedType);
        dest.writeInt(this.id);
        dest.writeString(this.loopType);
        dest.writeString(this.name);
        dest.writeInt(this.poiType);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.remark);
        dest.writeString(this.restrictionType);
        dest.writeString(this.showType);
        dest.writeString(this.status);
        dest.writeString(this.tCode);
        dest.writeInt(this.tabType);
        dest.writeString(this.version);
    }
}
