/*
 * Serializable detail record for a point of interest: the tittle, address, phone, detail text and
 * a type label.
 */
package com.lorranor.belvinor.poi.entity;

import java.io.Serializable;

public class PoiDetailBean implements Serializable {

    public int type;
    public String tittle;
    public String address;
    public String phone;
    public String detail;
    public String typeText;
}
