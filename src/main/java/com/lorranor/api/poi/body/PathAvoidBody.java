/*
 * Carries a list of polyline steps, four integer option values, string attributes and two city
 * codes as an Android Parcelable. Both public constructors derive type from the plate and city
 * codes. The Parcel constructor, readFromParcel and writeToParcel move all fourteen fields in one
 * fixed order. tail, displacement and time are set only through setters or a parcel. No setter
 * recomputes type, so changing plateVal or either city code afterwards leaves type as it was
 * unless setType is also called.
 */
package com.lorranor.api.poi.body;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorranor.api.poi.entity.PolylineEntity;

import java.util.List;

public class PathAvoidBody implements Parcelable {
    /**
     * Written with writeTypedList and rebuilt through PolylineEntity.CREATOR, so each element is
     * parceled by PolylineEntity's own writeToParcel.
     */
    private List<PolylineEntity> gdPathSteps;
    private int type; // 2: 有车牌且同城，否则 1
    private String color;
    private String tail;
    private String displacement;
    private String tabTypes;
    /**
     * These four option ints stay 0 when the six-argument constructor is used; only the
     * ten-argument constructor, the setters or a parcel give them values.
     */
    private int loopType;
    private int elevatedType;
    private int restrictionType;
    private int captureType;
    private String plateVal; // 车牌
    private String cityCode;
    private String toCityCode;
    private String time;

    /**
     * Sets no option ints, so loopType, elevatedType, restrictionType and captureType stay 0, and
     * tail, displacement and time stay null.
     */
    public PathAvoidBody(List<PolylineEntity> gdPathSteps, String color, String plateVal, String cityCode, String toCityCode, String tabTypes) {
        this.gdPathSteps = gdPathSteps;
        this.color = color;
        this.plateVal = plateVal;
        this.cityCode = cityCode;
        this.toCityCode = toCityCode;
        this.tabTypes = tabTypes;
        // TextUtils.isEmpty is true for null or zero length, so type 2 needs all three strings
        // present and the two city codes equal. Example: plateVal set, cityCode "X" and toCityCode
        // "X" gives 2; toCityCode "Y" gives 1; a null plateVal gives 1 even when the codes match.
        if(!TextUtils.isEmpty(plateVal) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(toCityCode) && cityCode.equals(toCityCode)) {
            type = 2;
        } else {
            type = 1;
        }
    }

    /**
     * Same as the six-argument constructor plus the four option ints; type is derived by the
     * identical rule below.
     */
    public PathAvoidBody(List<PolylineEntity> gdPathSteps, int loopType, int elevatedType, int restrictionType, int captureType, String color, String plateVal, String cityCode, String toCityCode, String tabTypes) {
        this.gdPathSteps = gdPathSteps;
        this.loopType = loopType;
        this.elevatedType = elevatedType;
        this.restrictionType = restrictionType;
        this.captureType = captureType;
        this.color = color;
        this.plateVal = plateVal;
        this.cityCode = cityCode;
        this.toCityCode = toCityCode;
        this.tabTypes = tabTypes;
        if(!TextUtils.isEmpty(plateVal) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(toCityCode) && cityCode.equals(toCityCode)) {
            type = 2;
        } else {
            type = 1;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. type is taken from the parcel
     * rather than recomputed, so a value changed by setType survives the round trip.
     */
    public PathAvoidBody(Parcel in) {
        gdPathSteps = in.createTypedArrayList(PolylineEntity.CREATOR);
        type = in.readInt();
        color = in.readString();
        tail = in.readString();
        displacement = in.readString();
        tabTypes = in.readString();
        loopType = in.readInt();
        elevatedType = in.readInt();
        restrictionType = in.readInt();
        captureType = in.readInt();
        plateVal = in.readString();
        cityCode = in.readString();
        toCityCode = in.readString();
        time = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a parcel, including as elements of typed lists
     * and arrays.
     */
    public static final Creator<PathAvoidBody> CREATOR = new Creator<PathAvoidBody>() {
        @Override
        public PathAvoidBody createFromParcel(Parcel in) {
            return new PathAvoidBody(in);
        }

        @Override
        public PathAvoidBody[] newArray(int size) {
            return new PathAvoidBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCaptureType() {
        return captureType;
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

    public int getElevatedType() {
        return elevatedType;
    }

    public List<PolylineEntity> getGdPathSteps() {
        return gdPathSteps;
    }

    public int getLoopType() {
        return loopType;
    }

    public String getPlateVal() {
        return plateVal;
    }

    public int getRestrictionType() {
        return restrictionType;
    }

    public String getTabTypes() {
        return tabTypes;
    }

    public String getTail() {
        return tail;
    }

    public String getTime() {
        return time;
    }

    public String getToCityCode() {
        return toCityCode;
    }

    public int getType() {
        return type;
    }

    /**
     * Overwrites every field of an existing instance with the same sequence as the Parcel
     * constructor, so the parcel must be positioned at data produced by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        gdPathSteps = in.createTypedArrayList(PolylineEntity.CREATOR);
        type = in.readInt();
        color = in.readString();
        tail = in.readString();
        displacement = in.readString();
        tabTypes = in.readString();
        loopType = in.readInt();
        elevatedType = in.readInt();
        restrictionType = in.readInt();
        captureType = in.readInt();
        plateVal = in.readString();
        cityCode = in.readString();
        toCityCode = in.readString();
        time = in.readString();
    }

    public void setCaptureType(int captureType) {
        this.captureType = captureType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setElevatedType(int elevatedType) {
        this.elevatedType = elevatedType;
    }

    public void setGdPathSteps(List<PolylineEntity> gdPathSteps) {
        this.gdPathSteps = gdPathSteps;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    public void setPlateVal(String plateVal) {
        this.plateVal = plateVal;
    }

    public void setRestrictionType(int restrictionType) {
        this.restrictionType = restrictionType;
    }

    public void setTabTypes(String tabTypes) {
        this.tabTypes = tabTypes;
    }

    public void setTail(String tail) {
        this.tail = tail;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    /**
     * Only way to change type after construction, because the plate and city setters leave it
     * untouched.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Any field added, removed or moved must change
        // identically in the Parcel constructor and readFromParcel, or every later value is read
        // into the wrong field.
        dest.writeTypedList(gdPathSteps);
        dest.writeInt(type);
        dest.writeString(color);
        dest.writeString(tail);
        dest.writeString(displacement);
        dest.writeString(tabTypes);
        dest.writeInt(loopType);
        dest.writeInt(elevatedType);
        dest.writeInt(restrictionType);
        dest.writeInt(captureType);
        dest.writeString(plateVal);
        dest.writeString(cityCode);
        dest.writeString(toCityCode);
        dest.writeString(time);
    }
}
