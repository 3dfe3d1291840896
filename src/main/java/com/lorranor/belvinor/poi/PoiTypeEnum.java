/*
 * Lists the kinds of map point of interest, each with a numeric type index, a display name and an
 * optional remark; getDetailed joins name and remark into one label.
 */
package com.lorranor.belvinor.poi;

public enum PoiTypeEnum {
    TRAFFIC_ACCIDENT(1, "路况"),
    GAS_STATION(2, "(可加油)", 0),
    BUSINESS_PARTNER(3, "合作商家"),
    BUSINESS(4, "摩托车商家"),
    CAMERA(5, "摩托车摄像头"),
    GAS_DISABLE_STATION(6, "(不可加油)", 0);


    private int typeIndex;
    /**
     * Field initializers run before the constructor body, so entries built by the three-argument
     * constructor keep this default name.
     */
    private String name = "加油站";
    private String remark = "";

    PoiTypeEnum(int typeIndex, String name) {
        this.typeIndex = typeIndex;
        this.name = name;
    }

    // Gas-station entries: the name stays the default and the text becomes the remark;
    // the last argument only selects this constructor.
    PoiTypeEnum(int typeIndex, String remark, int overloadMarker) {
        this.typeIndex = typeIndex;
        this.remark = remark;
    }

    /**
     * For example, GAS_STATION yields "加油站(可加油)", while TRAFFIC_ACCIDENT yields "路况" followed by
     * an empty remark.
     */
    public String getDetailed() {
        return name + remark;
    }

    public String getName() {
        return name;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

}
