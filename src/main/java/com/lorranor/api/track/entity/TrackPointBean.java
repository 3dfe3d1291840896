/*
 * Holds one located point of a track, set once through the constructor. It has only getters, so
 * values cannot be changed after construction. Speed, direction and accuracy are floats here,
 * while LocusDetailBean.PointsBean stores them as doubles.
 */
package com.lorranor.api.track.entity;

/**
 * @Desc {轨迹点实体}
 */

public class TrackPointBean {
    private String location;// 点坐标
    private long locateTime;// 点获取时间，单位毫秒
    private float speed;// 运动的速度
    private float direction;// 运动的方向
    private double height;// 海拔高度
    private float accuracy;// 定位精度

    /**
     * Takes arguments in field order and stores them without checks, so a null location is kept as
     * given.
     */
    public TrackPointBean(String location, long locateTime, float speed, float direction, double height, float accuracy) {
        this.location = location;
        this.locateTime = locateTime;
        this.speed = speed;
        this.direction = direction;
        this.height = height;
        this.accuracy = accuracy;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getDirection() {
        return direction;
    }

    public double getHeight() {
        return height;
    }

    public long getLocateTime() {
        return locateTime;
    }

    public String getLocation() {
        return location;
    }

    public float getSpeed() {
        return speed;
    }
}
