/*
 * Serializable service entry with its id and name, carried in ShopDetailBean's services list.
 */
package com.lorranor.belvinor.poi.entity;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    public long serviceId;
    public String name;
    public boolean selected;
}
