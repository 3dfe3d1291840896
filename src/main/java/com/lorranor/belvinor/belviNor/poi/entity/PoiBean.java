/*
 * Serializable map point: an AMap LatLng position with a distance, an integer type code and a
 * memberByString value.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class PoiBean implements Serializable {

    public LatLng coordinate;
    public double distance;
    public int type;
    public String memberByString;
}
