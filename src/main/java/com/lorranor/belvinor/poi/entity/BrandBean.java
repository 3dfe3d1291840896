/*
 * Serializable brand entry with two ids and a name, carried in ShopDetailBean's brands list.
 */
package com.lorranor.belvinor.poi.entity;

import java.io.Serializable;

public class BrandBean implements Serializable {

    public long brandId;
    public long id;
    public String name;
    public boolean selected;
}
