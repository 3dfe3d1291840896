// Stand-in for com.amap.api.navi.enums.MapStyle of the AMap navigation SDK.
package com.amap.api.navi.enums;

public enum MapStyle {
    DAY(0), NIGHT(1), AUTO(2);

    private final int value;

    MapStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The style of the value; DAY for an unknown one. */
    public static MapStyle getEnum(int value) {
        for (MapStyle s : values()) if (s.value == value) return s;
        return DAY;
    }
}
