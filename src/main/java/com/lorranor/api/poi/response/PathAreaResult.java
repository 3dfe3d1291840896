/*
 * Holds one restricted road or area record (coordinate string, region and city codes, creation
 * time and three integer flags) and lets it pass between Android components as a Parcelable.
 * writeToParcel emits the ten fields in a fixed order: six strings, one long, then three ints. The
 * Parcel constructor and readFromParcel read them back in exactly that order. Any field added,
 * removed or moved must therefore change all three methods together. The getters and setters only
 * expose the fields and do no checks.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

/***
 *"id": "3b703a8a5d2ab3ab015d2abc51d0031f",   主键
 *"name": "沪宁高速【濉溪往南京】",   限行名称
 *"pos": "116.74909,33.8061;116.70037",  坐标串
 *"areaCode": "340382",   区域编码
 *"cityCode": "3410",   县编码
 *"cityName": "濉溪县",   县名称
 *"createTime": 1480423727000,
 *"isDel": 0,   是否删除 1：是；0：不是；
 *"itemId": 1,   违章条件 1：一直；2：日历周期；3：指定日期；
 *"status": 1,   状态 1：已保存；2：已审核；3：审核不通过
 */
public class PathAreaResult implements Parcelable {
    private String id;
    private String name;
    private String pos;
    private String areaCode;
    private String cityCode;
    private String cityName;
    /**
     * Primitive long, so a record that is never filled holds 0 here rather than null.
     */
    private long createTime;
    /**
     * isDel, itemId and status are primitive ints, so unset values read as 0, which is not one of
     * the codes listed in the class comment.
     */
    private int isDel;
    private int itemId;
    private int status;

    /**
     * Leaves every String null and every number 0 until the setters or readFromParcel assign them.
     */
    public PathAreaResult() {
    }

    /**
     * Rebuilds from a parcel written by writeToParcel. Reading even one value out of order would
     * shift every later value into the wrong field.
     */
    public PathAreaResult(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.pos = source.readString();
        this.areaCode = source.readString();
        this.cityCode = source.readString();
        this.cityName = source.readString();
        this.createTime = source.readLong();
        this.isDel = source.readInt();
        this.itemId = source.readInt();
        this.status = source.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild single instances, and newArray to allocate typed
     * arrays that it then fills.
     */
    public static final Parcelable.Creator<PathAreaResult> CREATOR = new Parcelable.Creator<PathAreaResult>() {
        @Override
        public PathAreaResult createFromParcel(Parcel source) {
            return new PathAreaResult(source);
        }

        @Override
        public PathAreaResult[] newArray(int size) {
            return new PathAreaResult[size];
        }
    };


    public String getAreaCode() {
        return areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getPos() {
        return pos;
    }

    public int getStatus() {
        return status;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. writeString accepts null, so null strings come back
        // as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pos);
        dest.writeString(this.areaCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeLong(this.createTime);
        dest.writeInt(this.isDel);
        dest.writeInt(this.itemId);
        dest.writeInt(this.status);
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.pos = source.readString();
        this.areaCode = source.readString();
        this.cityCode = source.readString();
        this.cityName = source.readString();
        this.createTime = source.readLong();
        this.isDel = source.readInt();
        this.itemId = source.readInt();
        this.status = source.readInt();
    }
}
