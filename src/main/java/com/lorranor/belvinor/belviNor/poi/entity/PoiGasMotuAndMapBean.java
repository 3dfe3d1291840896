package com.lorranor.belvinor.belviNor.poi.entity;

import com.lorranor.api.base.entity.CoordinateEntity;

/**
 * 地图上的一个加油站/充电点：来自自有 POI（data 为 MotuPoiMarkerResult）或高德 POI（data 为 PoiItemV2），
 * 两者相距很近时合并为一个。
 */
public class PoiGasMotuAndMapBean<T> {
    public String poiId;
    public CoordinateEntity coordinate;
    public double distance;
    // 可加油
    public Boolean isGasStation;
    // 可充电
    public Boolean isNewPower;
    public T data;

    public PoiGasMotuAndMapBean() {
    }

    public PoiGasMotuAndMapBean(String poiId, CoordinateEntity coordinate, double distance, Boolean isGasStation,
                                Boolean isNewPower, T data) {
        this.poiId = poiId;
        this.coordinate = coordinate;
        this.distance = distance;
        this.isGasStation = isGasStation;
        this.isNewPower = isNewPower;
        this.data = data;
    }
}
