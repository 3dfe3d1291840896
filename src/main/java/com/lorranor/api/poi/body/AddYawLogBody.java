/*
 * Holds an id and a position string set once in the constructor, with no accessors.
 */
package com.lorranor.api.poi.body;

public class AddYawLogBody {

    private String gjId;
    private String pos;

    public AddYawLogBody(String gjId, String pos) {
        this.gjId = gjId;
        this.pos = pos;
    }
}
