package com.lorranor.belvinor.belviNor.entity;

import android.graphics.Bitmap;

import com.lorranor.api.poi.response.TrafficCamerasPoiResponse;

/**
 * 巡航地图上的一个电子眼标记：电子眼数据及其类型图标（id、名称、图片）。没有图标时只有电子眼数据。
 */
public class MapCameraPoiCruiseEntity {
    public final TrafficCamerasPoiResponse camera;
    public int id;
    public Bitmap bitmap;
    public String name;

    public MapCameraPoiCruiseEntity(TrafficCamerasPoiResponse camera) {
        this.camera = camera;
    }

    public MapCameraPoiCruiseEntity(TrafficCamerasPoiResponse camera, int id, Bitmap bitmap, String name) {
        this.camera = camera;
        this.id = id;
        this.bitmap = bitmap;
        this.name = name;
    }
}
