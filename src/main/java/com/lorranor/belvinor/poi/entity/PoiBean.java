/*
 * Serializable point-of-interest record: a numeric type, two member text forms, a map coordinate
 * and a distance.
 */
package com.lorranor.belvinor.poi.entity;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class PoiBean implements Serializable {

    public int type;
    public String member;
    public String memberByString;
    public LatLng coordinate;
    public double distance;


}
