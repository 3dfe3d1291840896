/*
 * An immutable latitude/longitude pair, stored as given with no range check.
 */
package com.lorranor.db.belvinor.model;

/**
 * 限行数据中的一个坐标点。
 */
public class Coordinate {
    private final double latitude;
    private final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
