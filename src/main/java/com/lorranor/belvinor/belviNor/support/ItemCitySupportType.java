/*
 * Mutable holder of two public strings, typeName and typeCode, with no behaviour.
 */
package com.lorranor.belvinor.belviNor.support;

public class ItemCitySupportType {
    public String typeName;
    public String typeCode;

    public ItemCitySupportType() {
    }
}
