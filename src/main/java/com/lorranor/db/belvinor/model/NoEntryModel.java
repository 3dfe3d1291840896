/*
 * Holds one no-entry record as public mutable fields that the Gson code fills in by JSON key, and
 * the class annotation sends Gson reads and writes through the streaming type adapter. Neither
 * parser sets _id, so a parsed record keeps _id at 0.
 */
package com.lorranor.db.belvinor.model;

import android.location.Location;

import com.google.gson.annotations.JsonAdapter;
import com.lorranor.db.gson_typeadapter.NoEntryGsonTypeAdapter;

import java.util.Arrays;

/**
 * 限行的记录
 */
@JsonAdapter(value = NoEntryGsonTypeAdapter.class)
public class NoEntryModel {
    /**
     * 序号
     */
    public long _id;

    /**
     * 城市ID
     */
    public String CityID;

    /**
     * 城市名称
     */
    public String CityName;

    /**
     * 地区ID
     */
    public String AreaID;

    public String Name;

    /**
     * 道路或街道id
     */
    public String StreetID;

    public String PlateType;

    public String PlateArea;

    public String Displacement;

    /**
     * 点的坐标, 经,纬
     */
    public Location[] Coordinate;

    /**
     * Read as a JSON integer, and a JSON null or absent key becomes 0.
     */
    public int IsArea;


    /**
     * 限行的牌照颜色
     */
    public int PlateColor;


    /**
     * Coordinate is printed through Arrays.toString, so a null array shows as null and each
     * Location uses its own toString.
     */
    @Override
    public final String toString() {
        return "NoEntryModel{" +
                "_id=" + _id +
                ", CityID='" + CityID + '\'' +
                ", CityName='" + CityName + '\'' +
                ", AreaID='" + AreaID + '\'' +
                ", Name='" + Name + '\'' +
                ", StreetID='" + StreetID + '\'' +
                ", PlateType='" + PlateType + '\'' +
                ", PlateArea='" + PlateArea + '\'' +
                ", Displacement='" + Displacement + '\'' +
                ", Coordinate=" + Arrays.toString(Coordinate) +
                ", PlateColor=" + PlateColor +
                ", IsArea=" + IsArea +
                '}';
    }
}
