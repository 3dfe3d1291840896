/*
 * Deprecated set of report types, each pairing a numeric type index with a Chinese display name
 * and an optional remark. The two gas station entries share one name and differ only by index and
 * remark.
 */
package com.lorranor.belvinor.belviNor.poi;

@Deprecated
public enum PoiTypeEnum {
    TRAFFIC_ACCIDENT(1, "路况"),
    GAS_STATION(2, "加油站", "(可加油)"),
    BUSINESS_PARTNER(3, "合作商家"),
    BUSINESS(4, "摩托车商家"),
    CAMERA(5, "摩托车摄像头"),
    GAS_DISABLE_STATION(6, "加油站", "(不可加油)");

    private final int typeIndex;
    private final String name;
    private String remark = "";

    PoiTypeEnum(int typeIndex, String name) {
        this.typeIndex = typeIndex;
        this.name = name;
    }

    PoiTypeEnum(int typeIndex, String name, String remark) {
        this.typeIndex = typeIndex;
        this.name = name;
        this.remark = remark;
    }

    /**
     * Joins name and remark with no separator, so GAS_STATION yields 加油站(可加油); types built with
     * the two-argument constructor keep the empty default remark.
     */
    public final String getDisplayName() {
        return name + remark;
    }

    public final int getTypeIndex() {
        return typeIndex;
    }
}
