/*
 * Serializable holder pairing a record id and a brand id with a display name.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import java.io.Serializable;

public class BrandBean implements Serializable {

    public long id;
    public long brandId;
    public String name;
}
