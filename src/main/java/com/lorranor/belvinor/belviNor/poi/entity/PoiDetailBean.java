/*
 * Serializable display record for a point: an integer type plus its text form, tittle, address,
 * phone and detail.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import java.io.Serializable;

public class PoiDetailBean implements Serializable {
    public int type;
    public String typeText;
    public String tittle;
    public String address;
    public String phone;
    public String detail;
}
