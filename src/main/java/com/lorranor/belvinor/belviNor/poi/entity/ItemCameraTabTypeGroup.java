/*
 * Immutable pairing of a title with a raw item list, which is kept by reference.
 */
package com.lorranor.belvinor.belviNor.poi.entity;

import java.util.ArrayList;

public class ItemCameraTabTypeGroup {

    public final String title;
    public final ArrayList items;

    public ItemCameraTabTypeGroup(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }
}
