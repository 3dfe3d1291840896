/*
 * Packages a reported traffic camera for passing between Android components: title, contact,
 * remark, category tabId, image URLs, city code and one or more positions. Besides strings and a
 * long, it parcels two lists. Image URLs go as a string list, and positions go as a typed list of
 * PoiPositionEntity rebuilt with that class's CREATOR. The constructor stores the caller's list
 * references as given. writeToParcel, the Parcel constructor and readFromParcel share one field
 * order.
 */
package com.lorranor.api.poi.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.poi.entity.PoiPositionEntity;

import java.util.List;

public class AddTrafficCameraBody implements Parcelable {

    /**
     * 电子眼标题
     */
    private String tittle;
    /**
     * 联系人
     */
    private String contactPerson;
    /**
     * 联系方式
     */
    private String contactWay;
    /**
     * 备注
     */
    private String remark;
    /**
     * 电子眼类型id
     */
    private long tabId;
    /**
     * 图片列表
     */
    private List<String> imgList;
    /**
     * 城市代码
     */
    private String cityCode;
    /**
     * 电子眼位置信息
     */
    private List<PoiPositionEntity> poiPositions;

    public AddTrafficCameraBody(String tittle, String contactPerson, String contactWay,
                                String remark, long tabId, List<String> imgList, String cityCode,
                                List<PoiPositionEntity> poiPositions) {
        this.tittle = tittle;
        this.contactPerson = contactPerson;
        this.contactWay = contactWay;
        this.remark = remark;
        this.tabId = tabId;
        this.imgList = imgList;
        this.cityCode = cityCode;
        this.poiPositions = poiPositions;
    }

    public AddTrafficCameraBody(Parcel in) {
        tittle = in.readString();
        contactPerson = in.readString();
        contactWay = in.readString();
        remark = in.readString();
        tabId = in.readLong();
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given a
        // null list, so imgList can be null after unparcelling.
        imgList = in.createStringArrayList();
        cityCode = in.readString();
        // Relies on PoiPositionEntity.CREATOR to rebuild each element. That class's own write and
        // read order must agree for this list to decode.
        poiPositions = in.createTypedArrayList(PoiPositionEntity.CREATOR);
    }

    public static final Creator<AddTrafficCameraBody> CREATOR = new Creator<AddTrafficCameraBody>() {
        @Override
        public AddTrafficCameraBody createFromParcel(Parcel in) {
            return new AddTrafficCameraBody(in);
        }

        @Override
        public AddTrafficCameraBody[] newArray(int size) {
            return new AddTrafficCameraBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactWay() {
        return contactWay;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public List<PoiPositionEntity> getPoiPositions() {
        return poiPositions;
    }

    public String getRemark() {
        return remark;
    }

    public long getTabId() {
        return tabId;
    }

    public String getTittle() {
        return tittle;
    }

    /**
     * Replaces every field in place, following the same eight-step sequence as the Parcel
     * constructor, including fresh list instances.
     */
    public void readFromParcel(Parcel source) {
        tittle = source.readString();
        contactPerson = source.readString();
        contactWay = source.readString();
        remark = source.readString();
        tabId = source.readLong();
        imgList = source.createStringArrayList();
        cityCode = source.readString();
        poiPositions = source.createTypedArrayList(PoiPositionEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tittle);
        dest.writeString(contactPerson);
        dest.writeString(contactWay);
        dest.writeString(remark);
        dest.writeLong(tabId);
        // writeStringList and writeTypedList record the element count first. A null list and an
        // empty list therefore survive the round trip as distinct values: null stays null, and
        // empty becomes an empty ArrayList.
        dest.writeStringList(imgList);
        dest.writeString(cityCode);
        dest.writeTypedList(poiPositions);
    }
}
