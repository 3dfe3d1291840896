/*
 * Serializable pairing of a service id with its display name.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    public long serviceId;
    public String name;
}
