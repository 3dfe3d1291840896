/*
 * Maps numeric camera category ids 0 to 14 to enum constants, each paired with a display label.
 */
package com.lorranor.api.poi;

public enum CameraTabType {

    UNKNOWN(0, "未知类型"),
    RESTRICTED_ENTRY(1, "闯限行"),
    EMERGENCY_LANE(2, "走应急车道"),
    NON_MOTOR_LANE(3, "走非机动车道"),
    RED_LIGHT(4, "闯红灯"),
    SPEEDING(5, "超速"),
    BUS_LANE(6, "公交车道"),
    LANE_VIOLATION(7, "未按车道行驶"),
    REVERSE_DRIVING(8, "逆行"),
    TAIL_NUMBER_RESTRICTION(9, "尾号限行"),
    NO_HELMET(10, "不带头盔"),
    NOISE(11, "噪音"),
    ON_SITE_TICKET(12, "现场罚单"),
    LINE_PRESSING(13, "压线"),
    IMPROPER_LIGHTING(14, "违规用灯");

    private final int id;
    private final String name;

    CameraTabType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Scans values() in order and returns the first constant whose id equals value. Any id without
     * a match falls back to UNKNOWN, so 5 gives SPEEDING while 15 or -1 gives UNKNOWN.
     */
    public static CameraTabType fromValue(int value) {
        for (CameraTabType item : values()) {
            if (value == item.id) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
